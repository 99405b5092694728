/*
 * Converts business objects to and from an indented, tag-delimited text dump, and converts that
 * dump to and from StringMessage text. Writing starts in saveBO or dumpBO, which create the shared
 * output buffer. It continues in getStringFromBO, which writes a header and recurses through
 * flattenBO, setAttrList and the two child formatters. Reading goes from loadBO or getBO into
 * parseBOString, which recurses once per child object and pulls lines through getNextLine. Every
 * token reader shares getNextLine's cursor fields. Both directions keep their per-call state in
 * instance fields, so concurrent conversions on one instance would overwrite each other's state.
 */
package PrineVel;

import JalvoDor.JavaConnectorUtil;

import PrineVel.Exceptions.BusObjInvalidVerbException;
import PrineVel.Exceptions.BusObjSpecNameNotFoundException;
import PrineVel.Exceptions.CxObjectInvalidAttrException;
import PrineVel.Exceptions.CxObjectNoSuchAttributeException;
import PrineVel.Exceptions.IllegalLocaleException;
import PrineVel.Exceptions.SerializationVersionFormatException;

import com.valredor.DataHandlers.DataHandler;

import java.io.InputStream;
import java.io.Reader;

public class NameFormatHandler extends DataHandler {

    private static final String copyright = "(C) Copyright Sample Vendor 1997, 2003.";

    /**
     * Text being parsed. getBO sets it, and every cursor index below points into it.
     */
    private String mBOString;

    /**
     * Output buffer that every writing method appends to. saveBO and dumpBO create it, sized from
     * their input, and getStringFromBO relies on that having happened first.
     */
    private CxStringBuffer mBOStringBuffer;

    private final String BOToken = "BusinessObject";

    private final String VerbToken = "Verb";

    private final String LocaleToken = "Locale";

    private final boolean mSkipCxIgnore = false;

    /**
     * Number of tabs written before each token line: 1 for the top object and one more per nesting
     * level. flattenBO restores it on exit.
     */
    private int mDepth;

    protected final String AttrCountToken = "AttributeCount";

    protected final String ObjectCountToken = "ObjectCount";

    // Keep track of the position of the current line in the BO
    protected transient int mLineStartIndex = 0;

    /**
     * Exclusive end of the current physical line. getNextLine moves it past trailing whitespace,
     * which includes the newline, any blank lines and the next line's leading tabs, so the next
     * line starts at visible text.
     */
    protected transient int mLineEndIndex = 0;

    /**
     * Counts passes through getNextLine's loop rather than only non-empty lines. It is the number
     * passed into parse error messages.
     */
    protected transient int mLineNum = 0;

    /**
     * Set once per top-level parse. getNextLine compares the cursor against it to detect the end
     * of input.
     */
    protected transient int mBOStringLength = 0;

    /**
     * Set when the rest of the text holds only whitespace. getNextLine then throws instead of
     * advancing.
     */
    protected transient boolean mEndOfBOString = false;

    // Keep track of the useful text of the current line
    protected transient int mStartIndex = 0;

    /**
     * Inclusive index of the current line's last visible character, which is why getRightHandValue
     * adds 1 when it takes its substring.
     */
    protected transient int mEndIndex = 0;

    /**
     * Used only when writing. Reading finds \n and \r on its own, whatever the platform separator
     * is.
     */
    protected String NEWLINE = System.getProperty("line.separator");

    protected final String NEWLINE_N = "\n";

    protected final String NEWLINE_R = "\r";

    /**
     * Set by getBO so that getNextLine skips searching for a newline kind that does not occur in
     * the text. The search result then stays at -1, meaning not found.
     */
    private boolean hasNEWLINE_N = false;

    private boolean hasNEWLINE_R = false;

    /** isMultiple - indicates if the current BO is part of a MultiCard attr */
    private boolean isMultiple = false;

    /**
     * Written into the header as "<Version = 3.0>". loadBO recognizes this marker and the 2.1 one.
     */
    private static final String Version_Number = "Version = 3.0";

    public InputStream getStreamFromBO(BusinessObjectInterface bo, Object metaInfo) {
        return null;
    };

    public void getBO(Reader r, BusinessObjectInterface bo, Object metaInfo) {
    };

    public BusinessObjectInterface getBO(Reader r, Object metaInfo) {
        return null;
    };

    /**
     * Appends the header, the body and the top closing tag to mBOStringBuffer without clearing it,
     * so callers must create a fresh buffer first, as saveBO and dumpBO do. Example for an object
     * Cust: <StartHeader>, <Version = 3.0>, <EndHeader>, <StartBO:Cust>, then an empty line,
     * tab-indented BusinessObject, Verb and Locale lines, another empty line, the attribute lines,
     * and finally <EndBO:Cust>.
     */
    public String getStringFromBO(BusinessObjectInterface bo, Object metaInfo)
            throws BOFormatException {
        createHeader(bo);
        flattenBO(bo, true);
        mBOStringBuffer.append(NEWLINE);
        mBOStringBuffer.append("<EndBO:");
        mBOStringBuffer.append(bo.getName());
        mBOStringBuffer.append(">");
        return mBOStringBuffer.toString();
    };

    /**
     * Turns StringMessage text into dump text. It builds a BusinessObject from the message, sizes
     * the buffer from the message's byte size, then formats the object. Both parse failures are
     * rethrown as the same BOFormatException.
     */
    public final String saveBO(String bo) throws BOFormatException, BusObjSpecNameNotFoundException {
        BusinessObject internalBO;
        StringMessage msg = new StringMessage(bo, true);
        try {
            internalBO = new BusinessObject(msg);
            mBOStringBuffer = new CxStringBuffer(msg.getSizeInBytes());
        } catch (CxObjectInvalidAttrException faeo) {
            throw new BOFormatException(CxContext.msgs.generateMsg(88, 6, msg.toString()));
        } catch (SerializationVersionFormatException svf) {
            throw new BOFormatException(CxContext.msgs.generateMsg(88, 6, msg.toString()));
        }
        return getStringFromBO(internalBO, null);
    }

    /**
     * Gives the same output as saveBO, but for an object already in memory. The cast requires bo
     * to be a BusinessObject, since its dump-size estimate sizes the buffer.
     */
    public final String dumpBO(BusinessObjectInterface bo) throws BOFormatException {
        mBOStringBuffer = new CxStringBuffer(((BusinessObject) bo).estimateDumpSize());
        return getStringFromBO(bo, null);
    }

    /**
     * A nested object gets its own <StartBO:name> line; the top object does not, because
     * createHeader already wrote one. This method writes closing tags only for single-cardinality
     * children. For multi-cardinality children isMultiple is true, and formatMultiCardinalObject
     * writes each <EndBO> and the final <EndChild> itself.
     */
    private void flattenBO(BusinessObjectInterface bo, boolean topBO) throws BOFormatException {
        if (topBO == true) {
            mDepth = 1;
        } else {
            mDepth++;
        }
        addEmptyLine();
        if (topBO == false) {
            mBOStringBuffer.append("<StartBO:");
            mBOStringBuffer.append(bo.getName());
            mBOStringBuffer.append(">");
            mBOStringBuffer.append(NEWLINE);
        }
        setSimpleToken(BOToken, bo.getName());
        setSimpleToken(VerbToken, bo.getVerb());
        setSimpleToken(LocaleToken, bo.getLocale());
        setAttrList(bo);
        if (topBO == false && isMultiple == false) {
            mBOStringBuffer.append("<EndBO:");
            mBOStringBuffer.append(bo.getName());
            mBOStringBuffer.append(">");
            mBOStringBuffer.append(NEWLINE);
            mBOStringBuffer.append("<EndChild>");
            mBOStringBuffer.append(NEWLINE);
        }
        // Returns to the parent's indentation, so attributes written after this child line up with
        // the parent's other lines.
        mDepth--;
    }

    private void addEmptyLine() {
        mBOStringBuffer.append(NEWLINE);
    }

    /**
     * Writes one indented "name = value" line. A null value becomes DUMP_FORMAT_NULL and an empty
     * toString becomes DUMP_FORMAT_BLANK, so every token line has a right-hand side the parser can
     * read; getVerb maps these two markers back.
     */
    private void setSimpleToken(String name, Object value) {
        indent();
        String result = null;
        if (value != null) {
            mBOStringBuffer.append(name);
            mBOStringBuffer.append(" = ");
            String tempValue = value.toString();
            if (tempValue.equals("")) {
                mBOStringBuffer.append(PrineVelObjectBase.DUMP_FORMAT_BLANK);
            } else {
                mBOStringBuffer.append(tempValue);
            }
            mBOStringBuffer.append(NEWLINE);
        } else {
            mBOStringBuffer.append(name);
            mBOStringBuffer.append(" = ");
            mBOStringBuffer.append(PrineVelObjectBase.DUMP_FORMAT_NULL);
            mBOStringBuffer.append(NEWLINE);
        }
    }

    private void indent() {
        for (int i = 0; i < mDepth; i++) {
            mBOStringBuffer.append("\t");
        }
    }

    /**
     * Writes attributes in index order. Plain values become name = value lines. Object attributes
     * become a <StartChild> line, followed by the child's count or presence flag and its nested
     * dump. Reading needs this order, because parseAttributeList ends at the attribute in the last
     * position and requires it to be the event-id attribute.
     */
    private void setAttrList(BusinessObjectInterface bo) throws BOFormatException {
        String attrName = null;
        CxObjectAttr attrDesc = null;
        addEmptyLine();
        int attrCount = bo.getAttrCount();
        for (int i = 0; i < attrCount; i++) {
            try {
                attrDesc = bo.getAttrDesc(i);
                attrName = attrDesc.getName();
                if (attrDesc.isObjectType()) {
                    // Object - add <StartChild>
                    mBOStringBuffer.append("<StartChild>");
                    mBOStringBuffer.append(NEWLINE);
                    if (attrDesc.isMultipleCard())
                    {
                        formatMultiCardinalObject(bo, attrName, i);
                    } else {
                        formatSingleCardinalObject(bo, attrDesc, i);
                    }
                } else {
                    // Other token - add AttrName = AttrValue
                    setSimpleToken(attrDesc.getName(), bo.getAttrValue(i));
                }
            } catch (CxObjectNoSuchAttributeException eoe) {
                // A missing attribute index is reported with the object's name rather than a line
                // number.
                throw new BOFormatException(CxContext.msgs.generateMsg(60, 6, bo
                        .getName()));
            }

        }
    }

    /**
     * Resets the cursor, copies the text and records which newline characters occur before parsing
     * from the start. target stays null because the top object's type is read from its
     * BusinessObject line.
     */
    public BusinessObjectInterface getBO(String bo, Object metaInfo) throws BOFormatException {

        mLineNum = 0;
        mLineStartIndex = 0;
        mLineEndIndex = 0;
        mEndOfBOString = false;
        mBOString = new String(bo);
        hasNEWLINE_N = (mBOString.indexOf(NEWLINE_N, 0) >= 0);
        hasNEWLINE_R = (mBOString.indexOf(NEWLINE_R, 0) >= 0);

        String target = null;
        return parseBOString(target, true);
    }

    /**
     * Turns dump text back into StringMessage text. Text with no version marker and no Verb token
     * is returned unchanged. A Verb token without a version marker is rejected. Anything else, for
     * example text containing "<Version = 2.1>", is parsed with getBO and re-serialized.
     */
    public String loadBO(String bo) throws BOFormatException {
        String temp = null;
        int result_30 = bo.indexOf("<Version = 3.0>", 0);
        int result_21 = bo.indexOf("<Version = 2.1>", 0);
        int result = bo.indexOf(VerbToken, 0);
        if ((result_30 == -1) && (result_21 == -1) && (result == -1)) {
            temp = bo;
        } else {
            if ((result_30 == -1) && (result_21 == -1) && (result != -1)) {
                throw new BOFormatException(CxContext.msgs
                        .generateMsg(27012, 6));
            }
            BusinessObjectInterface boTemp = getBO(bo, null);
            temp = ((BusinessObject) boTemp).toStringMessage().toString();
        }
        // Makes sure a null result reaches the caller as an empty string.
        if (temp == null) {
            temp = "";
        }
        return temp;
    }

    /**
     * Reads one object in a fixed order: the name line, the verb line, one lookahead line for the
     * optional locale, then the attributes. boTypeName is never read. The method is called
     * recursively for each child, so the cursor must sit just before that child's lines.
     */
    private BusinessObjectInterface parseBOString(String boTypeName,
            boolean isTopBO) throws BOFormatException {
        String boName = null;
        String verb = null;
        String locale = null;
        BusinessObjectInterface tempBO = null;

        try {
            if (isTopBO == true) {
                // Compute the length only once, on the top-level call
                mBOStringLength = mBOString.length();
            }

            boName = getBOName();
            verb = getVerb();

            // Create the BusinessObject
            tempBO = JavaConnectorUtil.createBusinessObject(boName);

            // Set the verb
            tempBO.setVerb(verb);

            // This is an optional field, hence the lookahead
            locale = getLocaleSet();
            // getLocaleSet has already advanced one line. If it found no Locale token, that line
            // is the first attribute line and must stay current; only a matched Locale line is
            // skipped.
            if (locale == null) {
                // Default locale
                tempBO.setLocale("en_US");
            } else {
                tempBO.setLocale(locale);
                // We have to skip an extra line because
                // we saw the Locale token
                getNextLine();
            }

            // Parse Attribute-List
            parseAttributeList(tempBO);
        } catch (IllegalLocaleException e) {
            throw new BOFormatException(CxContext.msgs.generateMsg(
                    80015, 6));
        } catch (BusObjSpecNameNotFoundException bsne) {
            throw new BOFormatException(CxContext.msgs.generateMsg(27010,
                    6, boName));
        } catch (BusObjInvalidVerbException bsve) {
            throw new BOFormatException(CxContext.msgs.generateMsg(27003,
                    6, String.valueOf(mLineNum)));
        }
        return tempBO;
    }

    /**
     * Reads name = value lines, looking each attribute up by name, so attributes may come in any
     * order before the last one. attrNum counts attributes consumed. When it reaches attrCount - 1
     * on a plain attribute, the loop ends only if that attribute is the event-id attribute;
     * otherwise it throws. Object attributes pass their right-hand value to getSingleCard or
     * getMultipleCard, which parse the nested children from the following lines.
     */
    private void parseAttributeList(BusinessObjectInterface bo) throws BOFormatException {
        boolean attributesLeft = true;
        int attrIndex = 0;
        String attrName = null;
        String attrValue = null;
        int attrNum = 0;

        try {
            int attrCount = bo.getAttrCount();
            while (attributesLeft == true) {
                attrName = getLeftHandValueInBO();
                attrValue = getRightHandValue();
                attrIndex = bo.getAttributeIndex(attrName);
                CxObjectAttr attrDesc = bo.getAttrDesc(attrIndex);
                if (attrDesc.isObjectType()) {
                    String boChildName = attrDesc.getTypeName();
                    if (attrDesc.isMultipleCard()) {
                        getMultipleCard(bo, attrIndex, boChildName, attrValue);
                    } else {
                        getSingleCard(bo, attrIndex, boChildName, attrValue);
                    }

                    // Advance lines (ie skip over the recursive construction of
                    // <EndBO> etc.
                    ++attrNum;
                    // After a child is parsed, the cursor still sits on that child's last
                    // attribute line. Advancing here lets the next getLeftHandValueInBO skip the
                    // <EndBO> and <EndChild> lines, which contain no '='.
                    getNextLine();
                } else {
                    // Other token - add AttrName = AttrValue
                    if (attrValue.equals(PrineVelObjectBase.DUMP_FORMAT_BLANK) == false)
                        bo.setAttrValue(attrIndex, attrValue);

                    // if we are on the last attribute on the BO
                    if (attrNum == attrCount - 1) {
                        // eventId is the last attribute going to be serialized
                        if (attrDesc.isObjectEventIdAttr())
                            attributesLeft = false;
                        else
                            throw new BOFormatException(CxContext.msgs.generateMsg(
                                    27007, 6,
                                    String.valueOf(mLineNum)));
                    } else {
                        ++attrNum;
                        getNextLine();
                    }
                }
            }
        } catch (CxObjectNoSuchAttributeException nsae) {
            throw new BOFormatException(CxContext.msgs.generateMsg(
                    27011, 6, String.valueOf(mLineNum)));
        } catch (CxObjectInvalidAttrException eoe) {
            throw new BOFormatException(CxContext.msgs.generateMsg(
                    27006, 6, String.valueOf(mLineNum)));
        }
    }

    /**
     * A right-hand value of "1" means a child follows, and it is parsed recursively. Any other
     * value, such as the blank marker written for a null child, leaves the attribute unset; the
     * child's placeholder tag lines are skipped later.
     */
    private void getSingleCard(BusinessObjectInterface bo, int attrIndex, String boChildName,
            String attrValue) throws BOFormatException {
        try {
            BusinessObjectInterface tempBO = null;
            // If bit not set, it's a null value
            if (attrValue.equals("1")) {
                bo.setAttrValue(attrIndex, parseBOString(boChildName, false));
            }
        } catch (CxObjectInvalidAttrException eoe) {
            throw new BOFormatException(CxContext.msgs.generateMsg(
                    27006, 6, String.valueOf(mLineNum)));
        } catch (CxObjectNoSuchAttributeException nsae) {
            throw new BOFormatException(CxContext.msgs.generateMsg(
                    27011, 6, String.valueOf(mLineNum)));
        }
    }

    /**
     * The value is a child count. "0" adds nothing. "2" calls parseBOString twice and hands each
     * result to setAttrValue for the same index. A negative or non-numeric count is turned into
     * message 27008 through NumberFormatException. The blank marker, written for a null container,
     * adds nothing.
     */
    private void getMultipleCard(BusinessObjectInterface bo, int attrIndex, String boChildName,
            String attrValue) throws BOFormatException {

        try {

            // Multi-CardValue - get ObjectCount
            if (attrValue.equals(PrineVelObjectBase.DUMP_FORMAT_BLANK) == false) {
                int objectCount = Integer.parseInt(attrValue);

                if (objectCount > 0) {
                    BusinessObjectInterface tempBO = null;
                    // Add each child to the multi-card attribute
                    for (int k = 0; k < objectCount; k++) {
                        bo.setAttrValue(attrIndex, parseBOString(boChildName, false));
                    }
                } else if (objectCount < 0)
                    throw new NumberFormatException();
                // objectCount of zero will just cause the skipping
                // of this loop
            }

        } catch (CxObjectNoSuchAttributeException nsae) {
            throw new BOFormatException(CxContext.msgs.generateMsg(
                    27011, 6, String.valueOf(mLineNum)));
        } catch (CxObjectInvalidAttrException eoe) {
            throw new BOFormatException(CxContext.msgs.generateMsg(
                    27006, 6, String.valueOf(mLineNum)));
        } catch (NumberFormatException nfe) {
            throw new BOFormatException(CxContext.msgs.generateMsg(
                    27008, 6, String.valueOf(mLineNum)));
        }
    }

    /**
     * Consumes the first line with a key, skipping header and <StartBO> tag lines along the way,
     * and requires that key to be BusinessObject.
     */
    private String getBOName() throws BOFormatException {
        // Advance to the next line and read the BusinessObject token
        BOFormatException ourException = null;
        getNextLine();
        return getToken(BOToken);
    }

    /**
     * Always consumes one line. The caller decides whether to keep it as the first attribute line.
     */
    private String getLocaleSet() throws BOFormatException {
        // Advance to the next line and look for the optional Locale token
        getNextLine();
        return getToken(LocaleToken);
    }

    /**
     * The verb line must come right after the name line. The dump markers for null and blank are
     * mapped back to the CxObjectBase values.
     */
    private String getVerb() throws BOFormatException {
        // Advance to the next line and read the Verb token
        getNextLine();
        String verb = getToken(VerbToken);
        if (verb.equals(PrineVelObjectBase.DUMP_FORMAT_NULL))
            verb = CxObjectBase.NULL_VALUE;
        else if (verb.equals(PrineVelObjectBase.DUMP_FORMAT_BLANK))
            verb = CxObjectBase.BLANK_VALUE;

        return verb;
    }

    /**
     * Look at the current line and determine if it is the expected token; if this is a <b>required
     * </b> token throw an exception if the expected token is not found
     * 
     */
    private String getToken(String expected) throws BOFormatException {
        // The match is against the trimmed left side, so "Verb" matches "\tVerb = Create". For the
        // optional Locale, a mismatch returns null without moving the cursor.
        String found = null;

        found = getLeftHandValue();
        // we found the token
        if (found.equals(expected))
            return getRightHandValue();
        // this is a non required value
        else if (expected.equals(LocaleToken))
            return null;
        // Attribute name missing
        throw new BOFormatException(CxContext.msgs.generateMsg(
                27011, 6, String.valueOf(mLineNum)));
    }

    /**
     * Advance to the next non-empty line in the BO String and set the start and end indexes of its
     * useful text
     */
    private void getNextLine() throws BOFormatException {
        boolean emptyLine = true;
        int found_NEWLINE_N = -1; // not yet found
        int found_NEWLINE_R = -1; // not yet found

        // Refuses to move past the end of the text, so a dump that stops before the expected
        // event-id line fails with 27004 rather than reading out of range.
        if ((mLineEndIndex >= mBOStringLength) || (mEndOfBOString == true)) {
            throw new BOFormatException(CxContext.msgs.generateMsg(
                    27004, 6, String.valueOf(mLineNum)));
        }

        try {
            while (emptyLine == true) {
                mLineStartIndex = mLineEndIndex;
                if (hasNEWLINE_N == true)
                    found_NEWLINE_N = mBOString.indexOf(NEWLINE_N, mLineStartIndex);
                if (hasNEWLINE_R == true)
                    found_NEWLINE_R = mBOString.indexOf(NEWLINE_R, mLineStartIndex);
                // For "\r\n" both positions lie after the start, so the earlier \r ends the line;
                // the \n is then absorbed by the whitespace skip below.
                if ((found_NEWLINE_N > mLineStartIndex) && (found_NEWLINE_R > mLineStartIndex))
                    mLineEndIndex = Math.min(found_NEWLINE_N, found_NEWLINE_R); // using the newline
                                                                                // that comes first
                                                                                // in the string
                else if (found_NEWLINE_N > mLineStartIndex)
                    mLineEndIndex = found_NEWLINE_N;
                else if (found_NEWLINE_R > mLineStartIndex)
                    mLineEndIndex = found_NEWLINE_R;
                else if ((found_NEWLINE_N == mLineStartIndex)
                        || (found_NEWLINE_R == mLineStartIndex))
                    mLineEndIndex = mLineStartIndex; // an empty line
                else
                    // There is just one line left in the mBOString
                    mLineEndIndex = mBOStringLength;

                // Skip the trailing whitespace, staying within the BO String
                // to avoid a StringIndexOutOfBoundsException in emptyLine
                while ((mLineEndIndex < mBOStringLength)
                        && (Character.isWhitespace(mBOString.charAt(mLineEndIndex)))) {
                    // This also swallows blank lines, so one pass normally reaches the next
                    // visible line.
                    mLineEndIndex++; // advance the end cursor 1 character at a time
                }

                ++mLineNum;

                if (mLineEndIndex > mLineStartIndex) // an empty line would be
                                                     // mLineEndIndex =
                                                     // mLineStartIndex so this makes it non-empty
                    if (emptyLine(mLineStartIndex, mLineEndIndex) == false) {
                        emptyLine = false;
                        continue;
                    } else if (mLineEndIndex >= mBOStringLength)
                        mEndOfBOString = true;
            }

            // Worked example: for "<StartHeader>\n<Version..." the line span is 0 to 14 after the
            // skip. Trimming trailing whitespace moves the end back to 13, and the decrement below
            // leaves mEndIndex at 12, the index of the '>'.
            mStartIndex = mLineStartIndex;
            mEndIndex = mLineEndIndex;

            // Trim trailing whitespace
            while ((Character.isWhitespace(mBOString.charAt(mEndIndex - 1)))
                    && (mStartIndex < mEndIndex))
                --mEndIndex;
            --mEndIndex;
            // Trim leading whitespace
            while ((Character.isWhitespace(mBOString.charAt(mStartIndex)))
                    && (mStartIndex < mEndIndex))
                ++mStartIndex;
        } catch (StringIndexOutOfBoundsException siae) {
            throw new BOFormatException(CxContext.msgs.generateMsg(
                    27004, 6, String.valueOf(mLineNum)));
        }

    }

    /**
     * Reads charAt(end), the first character after the span. A span ending at the end of the text
     * therefore throws StringIndexOutOfBoundsException, which getNextLine reports as 27004. The
     * loop bounds use the line fields, which equal start and end in the one caller.
     */
    private boolean emptyLine(int start, int end) {
        boolean emptyLine = true;
        int startIndex = start;
        int endIndex = end;

        while ((Character.isWhitespace(mBOString.charAt(startIndex)))
                && (startIndex < mLineEndIndex))
            startIndex++;

        while ((Character.isWhitespace(mBOString.charAt(endIndex))) && (mLineStartIndex < endIndex))
            endIndex--;
        if (endIndex > startIndex)
            emptyLine = false;
        return emptyLine;
    }

    /**
     * Skips tag lines first, then returns the trimmed text before the first '=' at or after
     * mStartIndex. If no '=' follows, the result is 27004; a left side of exactly one space gives
     * 27007.
     */
    private String getLeftHandValue() throws BOFormatException {
        String leftHandValue = null;
        int intervalStart = 0;
        int intervalEnd = 0;

        try {
            // skip lines that contain the delimiter ">"
            checkDelimiter();
            intervalStart = mStartIndex;
            intervalEnd = mBOString.indexOf('=', mStartIndex);
            if (intervalEnd == -1)
                throw new StringIndexOutOfBoundsException();
            leftHandValue = mBOString.substring(intervalStart, intervalEnd);
            if (leftHandValue.equals(" "))
            {
                throw new BOFormatException(CxContext.msgs.generateMsg(
                        27007, 6, String.valueOf(mLineNum)));
            }

            return leftHandValue.trim();
        } catch (StringIndexOutOfBoundsException sie) {
            throw new BOFormatException(CxContext.msgs.generateMsg(
                    27004, 6, String.valueOf(mLineNum)));
        }

    }

    /**
     * Used for attribute lines. The skip here is keyed on '=' rather than '>', so <StartChild>,
     * <StartBO:...>, <EndBO:...> and <EndChild> lines are all passed over.
     */
    private String getLeftHandValueInBO() throws BOFormatException {
        String leftHandValue = null;
        int intervalStart = 0;
        int intervalEnd = 0;

        try {
            checkDelimiterInBO();
            intervalStart = mStartIndex;
            intervalEnd = mBOString.indexOf('=', mStartIndex);
            if (intervalEnd == -1)
                throw new StringIndexOutOfBoundsException();
            leftHandValue = mBOString.substring(intervalStart, intervalEnd);
            if (leftHandValue.equals(" "))
            {
                throw new BOFormatException(CxContext.msgs.generateMsg(
                        27007, 6, String.valueOf(mLineNum)));
            }

            return leftHandValue.trim();
        } catch (StringIndexOutOfBoundsException sie) {
            throw new BOFormatException(CxContext.msgs.generateMsg(
                    27004, 6, String.valueOf(mLineNum)));
        }
    }

    /**
     * Takes the text after the first '=' up to mEndIndex inclusive and trims it; "\tVerb = Create"
     * gives "Create". If no '=' is found, or the '=' lies past the line's end, the substring call
     * throws and the result is 27009.
     */
    private String getRightHandValue() throws BOFormatException {
        String rightHandValue = null;
        int intervalStart = 0;
        int intervalEnd = 0;

        try {
            intervalStart = mBOString.indexOf('=', mStartIndex);
            if (intervalStart == -1)
                throw new StringIndexOutOfBoundsException();
            intervalEnd = mEndIndex;
            rightHandValue = mBOString.substring(intervalStart + 1, intervalEnd + 1);

            return rightHandValue.trim();
        } catch (StringIndexOutOfBoundsException siae) {
            throw new BOFormatException(CxContext.msgs.generateMsg(
                    27009, 6, String.valueOf(mLineNum)));
        }

    }

    /**
     * Always opens with <StartBO:name> for the top object, which is why flattenBO writes no such
     * line when topBO is true.
     */
    private void createHeader(BusinessObjectInterface bo) {
        mBOStringBuffer.append("<StartHeader>");
        mBOStringBuffer.append(NEWLINE);

        mBOStringBuffer.append("<");
        mBOStringBuffer.append(Version_Number);
        mBOStringBuffer.append(">");
        mBOStringBuffer.append(NEWLINE);

        mBOStringBuffer.append("<EndHeader>");
        mBOStringBuffer.append(NEWLINE);
        mBOStringBuffer.append("<StartBO:");
        mBOStringBuffer.append(bo.getName());
        mBOStringBuffer.append(">");
        mBOStringBuffer.append(NEWLINE);
    };

    /**
     * Check to see if there is a delimiter in the line Format is <EndBO: >
     */
    private void checkDelimiter() throws BOFormatException {
        // A '>' between mStartIndex and mEndIndex inclusive marks a tag line such as <EndHeader>.
        // The method recurses until it reaches a line without one, adding one call per consecutive
        // tag line.
        int result = mBOString.indexOf('>', mStartIndex);
        if ((result >= mStartIndex) && (result <= mEndIndex)) {
            getNextLine();
            checkDelimiter();
        }
    }

    private void checkDelimiterInBO() throws BOFormatException {
        // A next '=' at or past mEndIndex lies on a later line, so this line is skipped. A result
        // of -1, meaning no '=' is left, is not skipped and is left to the caller's error
        // handling.
        int result = mBOString.indexOf('=', mStartIndex);
        if (result >= mEndIndex) {
            getNextLine();
            checkDelimiterInBO();
        }
    }

    /**
     * Writes empty StartBO, EndBO and EndChild lines named after the attribute for a null child,
     * so null and present children produce the same tag structure.
     */
    private void formatSimpleObject(String attrName) {
        mBOStringBuffer.append("<StartBO:");
        mBOStringBuffer.append(attrName);
        mBOStringBuffer.append(">");
        mBOStringBuffer.append(NEWLINE);
        mBOStringBuffer.append("<EndBO:");
        mBOStringBuffer.append(attrName);
        mBOStringBuffer.append(">");
        mBOStringBuffer.append(NEWLINE);
        mBOStringBuffer.append("<EndChild>");
        mBOStringBuffer.append(NEWLINE);
    }

    /**
     * Example: a container with 2 children writes "name = 2", then each child's <StartBO>, tokens
     * and <EndBO>, then a single <EndChild>. isMultiple is true during the loop, so flattenBO
     * leaves these closing tags to this method.
     */
    private void formatMultiCardinalObject(BusinessObjectInterface bo, String attrName, int attrIndex)
            throws BOFormatException {
        try {
            CxObjectContainer objArray = (CxObjectContainer) bo.getAttrValue(attrIndex);
            if (objArray == null) {
                setSimpleToken(attrName, PrineVelObjectBase.DUMP_FORMAT_BLANK);
                formatSimpleObject(attrName);
            } else if (objArray != null) {
                int objCount = objArray.getObjectCount();

                isMultiple = true;
                setSimpleToken(attrName, new Integer(objCount));
                for (int i = 0; i < objCount; i++) {
                    flattenBO((BusinessObject) objArray.getObject(i), false);
                    mBOStringBuffer.append("<EndBO:");
                    mBOStringBuffer.append(((BusinessObject) objArray.getObject(i)).getName());
                    mBOStringBuffer.append(">");
                    mBOStringBuffer.append(NEWLINE);
                }
                mBOStringBuffer.append("<EndChild>");
                mBOStringBuffer.append(NEWLINE);
                isMultiple = false;
            }
        } catch (CxObjectNoSuchAttributeException noe) {
            throw new BOFormatException(CxContext.msgs.generateMsg(
                    60, 6, bo.getName()));
        }
    }

    /**
     * A present child is flagged with "name = 1" and then dumped. isMultiple is cleared first, so
     * flattenBO writes that child's <EndBO> and <EndChild>.
     */
    private void formatSingleCardinalObject(BusinessObjectInterface bo, CxObjectAttr attrDesc,
            int attrIndex) throws BOFormatException {
        try {
            BusinessObjectInterface attrBO = (BusinessObjectInterface) bo.getAttrValue(attrIndex);
            if (attrBO == null) {
                setSimpleToken(attrDesc.getName(), PrineVelObjectBase.DUMP_FORMAT_BLANK);
                formatSimpleObject(attrDesc.getName());
            } else if (attrBO != null) {
                isMultiple = false;
                setSimpleToken(attrDesc.getName(), "1");
                flattenBO(attrBO, false);
            }
        } catch (CxObjectNoSuchAttributeException noe) {
            throw new BOFormatException(CxContext.msgs.generateMsg(
                    60, 6, bo.getName()));
        }
    }

}
