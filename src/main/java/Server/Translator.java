package Server;

import PrideTia.AttrDelimiter;
import PrideTia.BusObjAttr;
import PrideTia.ICxServerError;
import PrideTia.ITranslatorPOA;

import PrineVel.CxContext;
import PrineVel.CxExceptionObject;
import PrineVel.CxObjectAttrType;

/**
 * The attribute translator a client gets from IUtilityService.IgetTranslator. Each step answers
 * the native map statements (Java of a map method's body, see ReposNativeMapDefinition.compile)
 * that set the target attributes (busObjAttrs) from the source attributes (srcBusObjAttrs); the
 * body names each business object by a Collaboration.BusObj variable of its business object name.
 */
public class Translator extends ITranslatorPOA
{
  private final static  String   copyright = "(C) Copyright Example Vendor 1997, 2003.";

  /** the kind of each CxObjectAttrType type: numbers are one kind, texts another */
  private final static int[] KIND = { 0, 1, 2, 2, 2, 5, 6, 5 };

  /**
   * 3 for the same type, 2 for two numbers or two texts, 1 between a text and another simple
   * type, 0 where the value does not convert.
   */
  public int IconversionLevel(String inputTypeName, String outputTypeName) throws ICxServerError
  {
    int in = typeNum(inputTypeName);
    int out = typeNum(outputTypeName);
    if (in == out && (in != CxObjectAttrType.OBJECT || inputTypeName.trim().equalsIgnoreCase(outputTypeName.trim())))
      return 3;
    if (in == CxObjectAttrType.OBJECT || out == CxObjectAttrType.OBJECT)
      return 0;
    if (KIND[in] == KIND[out])
      return 2;
    return (KIND[in] == CxObjectAttrType.STRING || KIND[out] == CxObjectAttrType.STRING) ? 1 : 0;
  }

  /**
   * Sets the targets from the results of the map run on the source attributes' business objects;
   * info1 and info2 are not used.
   */
  public String IcallSubMap(BusObjAttr[] busObjAttrs, BusObjAttr[] srcBusObjAttrs, String info1, String info2, String mapName) throws ICxServerError
  {
    StringBuffer sb = new StringBuffer("{\nCollaboration.BusObj[] result = PrineVel.Dtp.DtpMapService.runMap(null, ")
      .append(quote(mapName)).append(", new Collaboration.BusObj[] {");
    for (int i = 0; i < srcBusObjAttrs.length; i++)
      sb.append(i == 0 ? " " : ", ").append(srcBusObjAttrs[i].strBusObjName).append(".getBusObj(")
        .append(quote(srcBusObjAttrs[i].strAttributeName)).append(")");
    sb.append(" }, ctx);\n");
    for (int i = 0; i < busObjAttrs.length; i++)
      set(sb, busObjAttrs[i], "result[" + i + "]");
    return sb.append("}\n").toString();
  }

  /** Sets each target from the source at its place. */
  public String Icopy(BusObjAttr[] busObjAttrs, BusObjAttr[] srcBusObjAttrs) throws ICxServerError
  {
    match("Icopy", busObjAttrs, srcBusObjAttrs.length);
    StringBuffer sb = new StringBuffer();
    for (int i = 0; i < busObjAttrs.length; i++)
      set(sb, busObjAttrs[i], srcBusObjAttrs[i].strBusObjName + ".get(" + quote(srcBusObjAttrs[i].strAttributeName) + ")");
    return sb.toString();
  }

  /** Sets the one target from the sources, each but the last followed by its delimiter. */
  public String Ijoin(BusObjAttr[] busObjAttrs, BusObjAttr[] srcBusObjAttrs) throws ICxServerError
  {
    match("Ijoin", busObjAttrs, 1);
    StringBuffer value = new StringBuffer("\"\"");
    for (int i = 0; i < srcBusObjAttrs.length; i++)
      value.append(" + ").append(getString(srcBusObjAttrs[i])).append(i + 1 < srcBusObjAttrs.length
        ? " + " + quote(delimiter(srcBusObjAttrs[i]).strCharacter) : "");
    StringBuffer sb = new StringBuffer();
    set(sb, busObjAttrs[0], value.toString());
    return sb.toString();
  }

  /** Sets each target from the element of the one source at the target's delimiter and position. */
  public String Isplit(BusObjAttr[] busObjAttrs, BusObjAttr[] srcBusObjAttrs) throws ICxServerError
  {
    match("Isplit", srcBusObjAttrs, 1);
    StringBuffer sb = new StringBuffer();
    for (int i = 0; i < busObjAttrs.length; i++)
      set(sb, busObjAttrs[i], "new PrineVel.Dtp.DtpSplitString(" + getString(srcBusObjAttrs[0]) + ", "
        + quote(delimiter(busObjAttrs[i]).strCharacter) + ").elementAt(" + delimiter(busObjAttrs[i]).iPosition + ")");
    return sb.toString();
  }

  private static void set(StringBuffer sb, BusObjAttr target, String value)
  {
    sb.append(target.strBusObjName).append(".set(").append(quote(target.strAttributeName)).append(", ")
      .append(value).append(");\n");
  }

  private static String getString(BusObjAttr source)
  {
    return "java.util.Objects.toString(" + source.strBusObjName + ".getString(" + quote(source.strAttributeName) + "), \"\")";
  }

  private static AttrDelimiter delimiter(BusObjAttr attr)
  {
    return attr.rDelimiters.length == 0 ? new AttrDelimiter() : attr.rDelimiters[0];
  }

  /** the Java string literal of the text */
  private static String quote(String text)
  {
    return "\"" + text.replace("\\", "\\\\").replace("\"", "\\\"").replace("\n", "\\n").replace("\r", "\\r") + "\"";
  }

  private static int typeNum(String typeName) throws ICxServerError
  {
    if (!CxObjectAttrType.isSupportedType(typeName))
      throw error(2190, typeName);
    return CxObjectAttrType.getTypeNum(typeName);
  }

  /** refuses attributes that are not as many as the step takes */
  private static void match(String step, BusObjAttr[] attrs, int count) throws ICxServerError
  {
    if (attrs.length != count)
      throw error(15009, step, attrs.length == 0 ? "" : attrs[0].strBusObjName, attrs.length, count);
  }

  private static ICxServerError error(int number, Object... args)
  {
    CxExceptionObject eo = CxContext.msgs.generateMsg(number, 6, args);
    return new ICxServerError(eo.getMsg(), eo.getMsgNumber());
  }
}
