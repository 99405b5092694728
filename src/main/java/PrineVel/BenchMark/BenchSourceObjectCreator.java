package PrineVel.BenchMark;

import PrineVel.BusinessObject;
import PrineVel.CxContext;
import PrineVel.CxObjectAttr;
import PrineVel.CxVector;
import PrineVel.Exceptions.BenchInputFileException;
import PrineVel.Exceptions.InterchangeExceptions;
import PrineVel.Exceptions.InvalidBenchBOException;
import PrineVel.StringMessage;

import java.io.BufferedReader;
import java.io.FileReader;
import java.io.IOException;
import java.util.Hashtable;

/**
 * The workload of a benchmark: business objects handed out by name, each call a new object.
 * They are read from an input file (one business object in its string form per line) or
 * generated from their specs, with string attributes filled so that the string form of each
 * object comes near the size configured for it.
 */
public class BenchSourceObjectCreator
{
	private static final String copyright = "(C) Copyright Sample Vendor 1997, 2003.";

	private static final String DEFAULT_VERB = "Create";

	/** business object name -> its string form */
	private Hashtable templates = new Hashtable();

	private boolean uniqueKeys;
	private String keyPrefix;
	private int counter = 0;

	public BenchSourceObjectCreator(String inputFile) throws BenchInputFileException
	{
		BufferedReader in = null;
		try {
			in = new BufferedReader(new FileReader(inputFile));
			String line;
			while ((line = in.readLine()) != null) {
				if (line.trim().length() == 0)
					continue;
				BusinessObject bo = new BusinessObject(new StringMessage(line, true));
				templates.put(bo.getName(), line);
			}
		}
		catch (IOException e) {
			throw new BenchInputFileException(CxContext.msgs.generateMsg(14, 6, inputFile));
		}
		catch (InterchangeExceptions e) {
			throw new BenchInputFileException(CxContext.msgs.generateMsg(45154, 6, inputFile, e.getMessage()));
		}
		finally {
			try {
				if (in != null)
					in.close();
			}
			catch (IOException e) {
			}
		}
	}

	/**
	 * Generates one object per name, of the size at the same position. With uniqueKeys, every
	 * object handed out gets key values of its own (keyPrefix followed by a counter).
	 */
	public BenchSourceObjectCreator(CxVector busObjNames, CxVector busObjSizes, boolean uniqueKeys,
		String keyPrefix, String verb, String locale) throws InvalidBenchBOException
	{
		this.uniqueKeys = uniqueKeys;
		this.keyPrefix = (keyPrefix == null) ? "" : keyPrefix;
		for (int i = 0; i < busObjNames.size(); i++) {
			String name = (String) busObjNames.elementAt(i);
			int size = ((Integer) busObjSizes.elementAt(i)).intValue();
			try {
				BusinessObject bo = new BusinessObject(name);
				bo.setVerb((verb == null) ? DEFAULT_VERB : verb);
				if (locale != null)
					bo.setLocale(locale);
				fill(bo, size);
				templates.put(name, bo.toStringMessage().toString());
			}
			catch (InterchangeExceptions e) {
				throw new InvalidBenchBOException(CxContext.msgs.generateMsg(45156, 6, name, e.getMessage()));
			}
		}
	}

	/**
	 * Spreads the characters missing to the size over the plain string attributes.
	 */
	private static void fill(BusinessObject bo, int size) throws InterchangeExceptions
	{
		int count = bo.getAttrCount();
		CxVector fillable = new CxVector();
		for (int i = 0; i < count; i++) {
			CxObjectAttr attr = bo.getAttrDesc(i);
			if (!attr.isObjectType() && !attr.isObjectEventIdAttr() && "String".equalsIgnoreCase(attr.getTypeName())) {
				bo.setAttrValue(i, "");
				fillable.addElement(new Integer(i));
			}
		}
		int missing = size - bo.toStringMessage().toString().length();
		for (int k = 0; k < fillable.size() && missing > 0; k++) {
			int i = ((Integer) fillable.elementAt(k)).intValue();
			int max = bo.getAttrDesc(i).getMaxLength();
			int len = missing / (fillable.size() - k) + ((missing % (fillable.size() - k)) > 0 ? 1 : 0);
			if (max > 0 && len > max)
				len = max;
			StringBuffer sb = new StringBuffer(len);
			for (int j = 0; j < len; j++)
				sb.append((char) ('a' + (j % 26)));
			bo.setAttrValue(i, sb.toString());
			missing -= len;
		}
	}

	/**
	 * A new business object of the given name.
	 */
	public BusinessObject getBusinessObject(String name) throws InvalidBenchBOException
	{
		String template = (name == null) ? null : (String) templates.get(name);
		if (template == null)
			throw new InvalidBenchBOException(CxContext.msgs.generateMsg(45156, 6, name, "not in the workload"));
		try {
			BusinessObject bo = new BusinessObject(new StringMessage(template, true));
			if (uniqueKeys)
				setKeys(bo);
			return bo;
		}
		catch (InterchangeExceptions e) {
			throw new InvalidBenchBOException(CxContext.msgs.generateMsg(45156, 6, name, e.getMessage()));
		}
	}

	private void setKeys(BusinessObject bo) throws InterchangeExceptions
	{
		int n;
		synchronized (this) {
			n = ++counter;
		}
		for (int i = 0; i < bo.getAttrCount(); i++) {
			CxObjectAttr attr = bo.getAttrDesc(i);
			if (attr.isKeyAttr() && !attr.isObjectType())
				bo.setAttrValue(i, keyPrefix + n);
		}
	}
}
