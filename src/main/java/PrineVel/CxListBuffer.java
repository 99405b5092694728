package PrineVel;

import java.io.CharConversionException;
import java.io.IOException;
import java.io.OutputStreamWriter;
import java.io.Serializable;
import java.io.UnsupportedEncodingException;
import java.lang.ref.SoftReference;
import java.util.ArrayList;
import java.util.List;

import sun.io.ByteToCharConverter;

/**
 * Character buffer kept as a list of full chunks plus a current StringBuffer, value. Every stored
 * chunk holds exactly maxChunkSize chars, so position p lives in chunk p / maxChunkSize at offset
 * p % maxChunkSize. charAt, substring, indexOf, setLength and endsWith all depend on this. count
 * is the total length of the chunks plus value. For example, appending 2,500,000 chars to an empty
 * buffer leaves two chunks of 1,048,576 chars and 402,848 chars in value.
 */
public class CxListBuffer implements Serializable
{
    private final static String copyright = "(C) Copyright Sample Vendor 1997,2003.";
    
    private ArrayList listOfChunks = null;   //contains list of Strings

    private StringBuffer value;    //not final; holds at most maxChunkSize chars of data
    /**
     * Cached String copy of value. Every change to value must set this to null, or methods that
     * read the cache return stale text.
     */
    private String value_stringified;  //not final
    // count is used as total length of all the chunks.
    private int count;
    
    //if count < maxChunkSize, there are no elements in listOfChunks list 
    private int numChunks;        // number of chunks in listOfChunks
    private int currentCount;     // count of value
                                                                                                                                         
    //currently defined as 1M
    private static int maxChunkSize = 1024 * 1024;

    public CxListBuffer()
    {
        this(4096);
    }

    public CxListBuffer(String val)
    {
        this(val.length());
        append(val);
    }

    public CxListBuffer(byte[] byteValue, String encoding) throws UnsupportedEncodingException
    {
	this(byteValue.length);
	append(byteValue, getBTCConverter(encoding), 0, byteValue.length, true);
    }

    /**
     * Decodes the arrays as one continuous input through a single converter, then flushes once at
     * the end. byteValue must hold at least one array.
     */
    public CxListBuffer(byte[][] byteValue, String encoding)
	throws UnsupportedEncodingException
    {
	this(byteValue.length);

	// The output array is sized from the longest array's length, capped at maxChunkSize.
	int needs = byteValue[0].length;
	for (int k = 1; k < byteValue.length; k++) {
	    needs = Math.max(needs, byteValue[k].length);
	}
	int chunkLen = Math.min(maxChunkSize, needs);
	char[] cvtData = new char[chunkLen];
	int cvtCount;

	ByteToCharConverter bc = getBTCConverter(encoding);

	int chunkIndex = -1;
	int byteDataOffset = 0;
	int byteDataRemainder =	0;
	boolean done = false;
	byte[] chunk = null;
	while (!done) {
	    if (byteDataRemainder == 0) {
		chunkIndex++;
		if (chunkIndex > byteValue.length - 1) {
		    // end of byteValue[][] reached
		    done = true;
		    continue;
		}

		chunk = byteValue[chunkIndex];
		byteDataOffset = 0;
		byteDataRemainder = chunk.length;
	    }

	    try {
		cvtCount = bc.convert(chunk, byteDataOffset,
				      byteDataOffset + byteDataRemainder,
				      cvtData, 0, chunkLen);
	    } catch (CharConversionException e) {
		throw new UnsupportedEncodingException();
	    }

	    // nextByteIndex tells where conversion stopped inside chunk. The next pass resumes there,
	    // and a new array is fetched only after the current one is used up.
	    byteDataOffset = bc.nextByteIndex();
	    append(cvtData, 0, cvtCount);
	    byteDataRemainder = chunk.length - byteDataOffset;
	}

	// done with input data; flush internal buffer
	try {
	    cvtCount = bc.flush(cvtData, 0, cvtData.length);
	} catch (CharConversionException e) {
	    throw new UnsupportedEncodingException();
	}
	if (cvtCount > 0) {
	    append(cvtData, 0, cvtCount);
	}
    }

    public CxListBuffer(int capacity)
    {
	init(capacity);
    }

    /**
     * Resets all counters. The initial capacity is capped at one chunk, so a large capacity never
     * preallocates more than that. Any existing list is cleared first.
     */
    private void init(int capacity)
    {
	count = 0;
	currentCount = 0;

	if (listOfChunks != null) {
	    listOfChunks.clear();
	}
	listOfChunks = new ArrayList();

	value = new StringBuffer(Math.min(maxChunkSize, capacity));
	value_stringified = null;
	numChunks = 0;
    }

    public void setLength(int newLength)
    {
	// This method only shortens the buffer; a length above count is ignored.
	if (newLength > count) {
	    return;
	}

	if (newLength == 0) {
	    listOfChunks.clear();
	    value.setLength(0);
	    currentCount = 0;
	    count = 0;
	    numChunks = 0;
	} else {
	    count = newLength;

	    int startingIndexInString = 0;
	    if (numChunks > 0) {
		// Chunk i contains the new end. It becomes value and all later chunks are dropped. For
		// example, with count 2,500,000, setLength(1,500,000) gives i = 1: chunk 1 becomes value,
		// numChunks drops to 1, and value is cut to 1,500,000 - 1,048,576 = 451,424 chars.
		int i = Math.min(newLength/maxChunkSize, numChunks);
		startingIndexInString=i*maxChunkSize;
		// When the new end lies at or past the end of the last chunk, value stays current and only
		// its length changes.
		if ((i + 1) <= numChunks) {
		    // drop all the chunks after chunk i, starting from the end
		    while (numChunks > i + 1) {
			listOfChunks.remove(numChunks-1);
			numChunks--;
		    }
		    // chunk i becomes the current value
		    value = new StringBuffer((String)listOfChunks.remove(i));
		    numChunks--;
		}

	    }
	    newLength -= startingIndexInString;
	    value.setLength(newLength);
	    currentCount = newLength;;
	}

	value_stringified = null;
    }

    public int length()
    {
	return count;
    }

    public static int getMaxChunkSize()
    {
	return maxChunkSize;
    }

    public CxListBuffer append(byte[] byteSrc,
			       ByteToCharConverter bc,
			       int srcByteOffset,
			       int srcByteLen,
			       boolean finalize)
	throws UnsupportedEncodingException
    {
	// Scratch array sized for the largest possible expansion of the input, capped at one chunk.
	// For example, 100 bytes at up to 2 chars per byte gives 200 chars.
	int charLen = Math.min(maxChunkSize, srcByteLen *
			       bc.getMaxCharsPerByte());
	char[] cvtData = new char[charLen];
	int cvtDataCount;
	int byteDataOffset = srcByteOffset;
	int byteDataRemainder = srcByteLen;

	while (byteDataRemainder > 0) {
	    cvtDataCount = 0;

	    int nextInputByteOffset;
	    int nextOutputCharOffset;
	    // Fills cvtData until it is full or the input runs out. The filled part is then appended,
	    // which may start new chunks.
	    while (cvtDataCount < charLen) {
		try {
		    nextOutputCharOffset = bc.convert(
			byteSrc, byteDataOffset, byteDataOffset + byteDataRemainder,
			cvtData, cvtDataCount, charLen);
		} catch (CharConversionException e) {
		    throw new UnsupportedEncodingException();
		}

		nextInputByteOffset = bc.nextByteIndex() - byteDataOffset;
		cvtDataCount += nextOutputCharOffset;
		byteDataOffset += nextInputByteOffset;
		byteDataRemainder -= nextInputByteOffset;

		if (byteDataRemainder == 0) {
		    break;
		}
	    }

	    append(cvtData, 0, cvtDataCount);
	}

	// End the buffer if asked
	if (byteDataRemainder == 0 && finalize == true) {
	    try {
		append(cvtData, 0, bc.flush(cvtData, 0, cvtData.length));
	    } catch (CharConversionException e) {
		throw new UnsupportedEncodingException();
	    }
	}
	return this;
    }

    public CxListBuffer append(String str)
    {
	// A null string appends the four chars "null", as StringBuffer.append does.
	if (str == null) {
	    str = String.valueOf(str);
	}

	int strLen = str.length();
	int proposedCount = strLen + currentCount;

	//---------------when string/substring exceeds maxChunkSize -----------------------
	if (proposedCount > maxChunkSize) {
	    //For the first chunk, if strLen > maxChunkSize - currentCount
	    // copy the substring(0, maxChunkSize - currentCount)
	    int remainderLen1 = Math.min(strLen, maxChunkSize - currentCount);
	    String newString;
	    // remainderLen1 is 0 when value was already filled by an earlier call.
	    if (remainderLen1 != 0) {
		newString = str.substring(0, remainderLen1);
		value.append(newString);
		value_stringified = null;
		count = count + remainderLen1;
		currentCount += remainderLen1;
	    }

	    //create new chunk(s) if input string had remaining data
	    int remainder = strLen - remainderLen1;
	    int newChunkLen, offset = remainderLen1;	    
	    while (remainder > 0) {		
		// This point is only reached once value holds exactly maxChunkSize chars, which keeps
		// every stored chunk full.
		newString = new String(value);		
		listOfChunks.add(newString);
		newString = null;  
		numChunks++;	
		value = new StringBuffer(maxChunkSize);
		value_stringified = null;
		currentCount = 0;

		// Each new chunk takes at most maxChunkSize chars. The last, partial piece stays in value.
		newChunkLen = Math.min(maxChunkSize, remainder);
		value.append(str.substring(offset, offset + newChunkLen));
		currentCount = newChunkLen;
		count = count + newChunkLen;
		remainder -= newChunkLen;
		offset += newChunkLen;
	    }
	   
	    return this;
	}

	//---------------when string/substring does not exceed maxChunkSize -----------------------
	//if proposedCount == maxChunkSize, we put the substring in the current chunk
	//but we do not start a new chunk, wait until the next append call.
	value.append(str);
	value_stringified = null;
	currentCount = proposedCount;
	count = count + strLen;
	return this;
    }

    public CxListBuffer append(char[] str, int offset, int len)
    {
	int proposedCount = len + currentCount;

	//---------------when input char[] exceeds maxChunkSize -----------------------
	if (proposedCount > maxChunkSize) {
	    //For the first chunk, if len > maxChunkSize - currentCount
	    // copy the first maxChunkSize - currentCount chars
	    int remainderLen1 = Math.min(len, maxChunkSize - currentCount);
	    String newString;
	    if (remainderLen1 != 0) {
		value.append(str, offset, remainderLen1);
		value_stringified = null;
		count = count + remainderLen1;
		currentCount += remainderLen1;
	    }

	    //create new chunk(s) if input string had remaining data
	    int remainder = len - remainderLen1;
	    int newChunkLen; offset+=remainderLen1;	    
	    while (remainder > 0) {		
		newString = new String(value);		
		listOfChunks.add(newString);
		newString = null;  
		numChunks++;	
		value = new StringBuffer(maxChunkSize);
		value_stringified = null;
		currentCount = 0;

		newChunkLen = Math.min(maxChunkSize, remainder);
		value.append(str, offset, newChunkLen);
		currentCount = newChunkLen;
		count = count + newChunkLen;
		remainder -= newChunkLen;
		offset += newChunkLen;
	    }	   
	    return this;
	}

	//---------------when input char[] does not exceed maxChunkSize -----------------------
	value.append(str, offset, len);
	value_stringified = null;
	currentCount = proposedCount;
	count = count + len;
	return this;
    }

    public CxListBuffer append(char ch)
    {
	// A full value moves into the list only when more data arrives. So value may hold maxChunkSize
	// chars while numChunks is unchanged.
	if (currentCount == maxChunkSize) {
	    String newString = new String(value);
	    listOfChunks.add(newString);
	    newString = null;
	    numChunks++;

	    value = new StringBuffer(maxChunkSize);
	    value_stringified = null;
	    currentCount = 0;	   
	}

	value.append(ch);//a new char put to the current last chunk.
	value_stringified = null;
	currentCount++;
	count++; // new data in buffer
	return this;
    }

    public String toString()
    {
	// Only the no-chunk case is cached. With chunks, a new joined string is built on every call.
	if (numChunks == 0) {
	    if (value_stringified == null) {
		value_stringified = new String(value);
	    }
	    return value_stringified;
	}
	else {
	    StringBuffer newString = new StringBuffer(count);
	    String tmp = null;
	    for (int i=0; i < listOfChunks.size(); i++) {
		tmp=(String)listOfChunks.get(i);
		newString.append(tmp);
		tmp = null;
	    }
	    newString.append(value.substring(0,currentCount));

	    String returnS = new String(newString);
	    newString = null;
	    return returnS;
	}
    }

    public List toList()
    {
	if (value_stringified == null) {
	    value_stringified = new String(value);
	}

	// rather than copying the internal data, this routine
	// 1) changes the `listOfChunks' reference to local variable `list',
	// 2) sets 'value' to empty, and
	// 3) sets internal counters to zero, then
	//
	// returns `list'.

	List list = listOfChunks;
	// value always becomes the last element, even when it is empty, so the returned list is never
	// empty. Afterwards this buffer is empty.
	list.add(value_stringified);

	// The list is detached before init, because init clears any existing listOfChunks and would
	// otherwise empty the list just handed to the caller.
	listOfChunks = null;
	init(maxChunkSize);
	return list;
    }

    public int getByteList(CxPointer byteList, String encoding)
	throws UnsupportedEncodingException
    {
	int byteCount = 0;
	// Holds one byte array per chunk plus one for value, each encoded separately. byteCount is
	// their total, and the list is passed back through byteList.value.
	ArrayList cxbufs = new ArrayList(listOfChunks.size() + 1);
	while (cxbufs.size() < listOfChunks.size()) {
	    byte[] next
		= ((String)listOfChunks.get(cxbufs.size())).getBytes(encoding);
	    byteCount += next.length;
	    cxbufs.add(next);
	    next = null;
	}

	if (value_stringified == null) {
	    value_stringified = new String(value);
	}
	byte[] next = value_stringified.getBytes(encoding);
	byteCount += next.length;
	cxbufs.add(next);
	next = null;

	// Assign to the target reference (byteList)
	byteList.value = cxbufs;

	return byteCount;
    }

    /**
     * Returns the text from beginIndex up to, but not including, the next sepator, collecting
     * across chunk ends.
     */
    public String substring(int beginIndex, char sepator)
    {
	StringBuffer restOfLine = null;
	String remainString=null;
	boolean keepGetting =false;
	int endIndex = beginIndex;
	if (numChunks > 0){

	    // start from the chunk holding beginIndex
	    int firstChunkToGet = beginIndex/maxChunkSize;
	    int beginIndexCopy= beginIndex;
	    beginIndex = beginIndex-maxChunkSize*firstChunkToGet;
	    if ((firstChunkToGet + 1) <= numChunks) {   


		for (int i= firstChunkToGet; i < numChunks; i++){	
		    remainString = (String)listOfChunks.get(i);
		    endIndex = remainString.indexOf(sepator, beginIndex);	    
		    if ( endIndex <0){	
			if (restOfLine==null){
			    restOfLine =new StringBuffer();
			}
			restOfLine.append(remainString.substring(beginIndex));
			beginIndex = 0;
			beginIndexCopy+=maxChunkSize;
			continue;
		    }else{		   
			keepGetting = true;
			if (beginIndex != endIndex){
			    if (restOfLine==null){
				remainString = remainString.substring(beginIndex,endIndex );

			    } else
			    {
				restOfLine.append(remainString.substring(beginIndex,endIndex));
				remainString = null;
			    }
			}else{
			    remainString = null;
			}
			return (restOfLine == null ? remainString : restOfLine.toString());
		    }
		}
	    }
	}

	if (!keepGetting){
	    if (value_stringified == null) {
		value_stringified = new String(value);
	    }
	    // beginIndex is already reduced by length of listOfChunks
	    remainString = value_stringified;
	    endIndex = remainString.indexOf(sepator, beginIndex);
	    if (endIndex < 0 ){
		// Text gathered from earlier chunks is dropped too, so a missing separator always yields
		// null.
		restOfLine = null;
		remainString = null;
	    }else{
		remainString = remainString.substring(beginIndex, endIndex);
		if (restOfLine != null){
		    restOfLine.append(remainString);
		    remainString = null;
		}
	    }
	}

	return (restOfLine == null ? remainString : restOfLine.toString());

    }

    /**
     * endIndex is exclusive. An empty range yields null rather than "".
     */
    public String substring(int beginIndex, int endIndex)
    {
	StringBuffer restOfLine = null;
	String remainString=null;
	// CxListBuffer values start from position 0 in buffer
	boolean keepGetting = false;
	int length = endIndex - beginIndex;
	// start index of the chunk holding beginIndex
	int chunkStart = 0;
	if (numChunks > 0){

	    int firstChunkToGet = beginIndex/maxChunkSize;
	    chunkStart = maxChunkSize*firstChunkToGet;
	    beginIndex = beginIndex-chunkStart;
	    if ((firstChunkToGet + 1) <= numChunks) {   
		for (int i= firstChunkToGet; i < numChunks; i++){
		    remainString = (String)listOfChunks.get(i);
		    // Chars left in this chunk from beginIndex. If fewer than needed, the rest of the
		    // chunk is taken and the loop goes on.
		    int proposedLength= maxChunkSize - beginIndex;
		    if (proposedLength < length){	
			if (restOfLine == null){
			    restOfLine = new StringBuffer(length);
			}
			restOfLine.append(remainString.substring(beginIndex));
			beginIndex = 0;
			chunkStart+=maxChunkSize;
			length = length - proposedLength;
			continue;
		    }else{
			keepGetting = true;
			if (length != 0){
			    endIndex = beginIndex + length;

			    if (restOfLine == null){
				remainString = remainString.substring(beginIndex, endIndex);
			    }
			    else{
				restOfLine.append(remainString.substring(beginIndex, endIndex));
				remainString = null;
			    }
			}else{
			    remainString = null;
			}
			return (restOfLine == null ? remainString : restOfLine.toString());
		    }
		}
	    }
	}
	if (!keepGetting){
	    if (value_stringified == null) {
		value_stringified = new String(value);
	    }
	    //  get rest of String in value
	    if (length <= 0)
	    {
		remainString = null;
	    }else{
		// endIndex - chunkStart turns the absolute end into a position within value.
		remainString = value_stringified.substring(beginIndex, endIndex - chunkStart);
		if (restOfLine != null){
		    restOfLine.append(remainString);
		    remainString = null;
		}
	    }
	}
	return (restOfLine == null ? remainString : restOfLine.toString() );
    }

    /**
     * 
     *    Returns the index within this string of the first occurrence of the
     * specified character.
     * @param ch Value to search for
     */
    public int indexOf(int ch)
    {
	return indexOf(ch, 0);
    }

    /**
     * A fromIndex at or past count gives -1. The scan starts in the chunk containing fromIndex,
     * and a match index is the chunk start plus the position in the chunk.
     */
    public int indexOf(int ch, int fromIndex)
    {
	if (fromIndex >= count) {
	    return -1;
	}

	int offsetKeeper = fromIndex;
	int indexBasedOnLength = 0;
	int i,maxIndex;
	String nextChunk;

	boolean match = false;

	if (numChunks > 0) {
	    i = fromIndex / maxChunkSize;
	    indexBasedOnLength = i * maxChunkSize;
	    offsetKeeper = fromIndex - indexBasedOnLength;

	    if (i + 1 <= numChunks) {
		for (int j = i; j < numChunks; j++) {
		    nextChunk = (String) listOfChunks.get(j);
		    maxIndex = nextChunk.indexOf(ch, offsetKeeper);

		    if (maxIndex >= 0) {
			indexBasedOnLength += maxIndex;
			match = true;
			break;
		    }
		    // Adding a full maxChunkSize relies on every stored chunk being full.
		    indexBasedOnLength += maxChunkSize;
		    offsetKeeper = 0;
		}

	    }

	}

	if (!match) {
	    if (value_stringified == null) {
		value_stringified = new String(value);
	    }
	    maxIndex = value_stringified.indexOf(ch, offsetKeeper);
	    indexBasedOnLength = (maxIndex < 0 ?
				  maxIndex : indexBasedOnLength + maxIndex);
	}

	return indexBasedOnLength;
    }

    /**
     *    Returns the index within this String of the first occurrence of the
     * specified substring. 
     */
    public int indexOf(String str)
    {
	return indexOf(str, 0, count);
    }

    /**
     *    Returns the index within this String of the first occurrence of the
     * specified substring, starting at the specified index. 
     * 
     * @param str the substring for which to search
     * @param fromIndex the index from which to start the search
     */
    public int indexOf(String str, int fromIndex)
    {
	return indexOf(str, fromIndex, count);
    }

    /**
     * @param str the substring for which to search
     * @param fromIndex the index from which to start the search
     * @param totalByteCount the index the match has to end before
     */
    int indexOf(String str, int fromIndex, int totalByteCount) {

	   // A match may start in one chunk and continue into following chunks or value.
	   // totalByteCount bounds where a match may end.
	   if (fromIndex >= count) {
	       return (count == 0 && fromIndex == 0 && str.length() == 0)
		   ? 0 : -1;
	   }

	   if (fromIndex < 0) {
	       fromIndex = 0;
	   }
	   if (str.length() == 0) {
	       return fromIndex;
	   }

	   int lastIndex = 0;
	   char first  = str.toCharArray()[0];
	   String nextString;
	   int nextStringLen;

	   if (value_stringified == null) {
	       value_stringified = new String(value);
	   }

	   for (int j = 0; j < listOfChunks.size(); j++) {
	       nextString = (String)listOfChunks.get(j);
	       nextStringLen = nextString.length();
	       for (int i = Math.max(0, fromIndex - lastIndex);
		    i < Math.min(nextStringLen, totalByteCount - lastIndex - str.length() + 1);
		    i++) {
		  if (nextString.charAt(i) == first) {
		      boolean found = true;
		      
		      //must use new variables, because outer loop is using i
		      int nextIndex = j;
		      int nextInner = i;
		      String usedString = nextString;
		      int farther = 0;
		      // When the comparison runs off the current string, it continues in the next chunk,
		      // or in value after the last chunk.
		      while (farther < str.length()) {
			  if (usedString.charAt(nextInner) != str.charAt(farther++)) {
			      found = false;
			      break;
			  }
			  nextInner++;
			  if (nextInner == usedString.length()) {
			      if (nextIndex + 1 < listOfChunks.size()) {
				  usedString = (String)listOfChunks.get(nextIndex+1);
			      }
			      else {
				  usedString = value_stringified;
			      }
			      nextInner = 0;
			      nextIndex++;
			  }
		      }

		      if (found) {
			  return i + lastIndex;
		      }
		  }
		
	      }

	      lastIndex += nextString.length();
	      if (lastIndex >= totalByteCount) {
		  return -1;
	      }
	  }

	  // Remaining search within value, offset by lastIndex, the total length of all chunks.
	  for( int i = Math.max(0, fromIndex - lastIndex); i <= totalByteCount - lastIndex - str.length(); i++) {
	      // Look for first character.
	      if (value_stringified.charAt(i) != first) {
		  continue;
	      }

	      int j = 1;
	      int start = i + 1;// already pointed to 1 char
	      for (; j < str.length();j++,start++) { 
		  if (value_stringified.charAt(start) != str.charAt(j)) {
		      break;
		  }
	      }
	      if (j == str.length()) {
		  return i + lastIndex;
	      }
	  }
	  return -1;
    }

      /**
     *    Returns the index within this String of the last occurrence of the
     * specified substring. 
     * @param str the substring to search for.
     */
    int lastIndexOf(String str) {
	return lastIndexOf(str, count, 0);
    }

    /**
     *    Returns the index within this String of the last occurrence of the
     * specified substring. 
     * @param str the substring to search for.
     * @param fromIndex the index to start the search from. 
     */
    int lastIndexOf(String str, int fromIndex) {
	return lastIndexOf(str, fromIndex, 0);
    }

    /**
     *    Returns the index within this String of the last occurrence of the
     * specified substring. 
     * @param str the substring to search for.
     * @param fromIndex the index to start the search from. 
     * @param totalByteCount the lowest index the search goes down to
     */
    int lastIndexOf(String str, int fromIndex, int totalByteCount) {
	// A negative fromIndex gives -1. A larger one is clamped so that a match still fits before
	// count.
	if (fromIndex < 0 ) {
	    return -1;
	}else if (fromIndex > count - str.length()) {
	    fromIndex = count - str.length();
	}
	if (str.length() == 0) {
	    return fromIndex;
	}
	if (totalByteCount < 0 ) {
	    totalByteCount = 0;
	}

	char first  = str.toCharArray()[0];
	if (value_stringified == null) {
	    value_stringified = new String(value);
	}

	String lastChunk = "";
	int lastChunkLen = 0;

	int i, j, k;

	// start index of the current value
	i = count - currentCount;

	// search the current value
	k = Math.min(currentCount - str.length(), fromIndex - i);

	// value is searched first, then the chunks from last to first, so the first match found is the
	// last one in the buffer. i is the absolute start of the piece being searched.
	for (; k >= Math.max(0, totalByteCount - i); k--) {

	    if (value_stringified.charAt(k) == first) {
		j = 1;
		for (; j < str.length()
		       && value_stringified.charAt(k + j) == str.charAt(j); j++) ;

		if (j == str.length()) {
		    return i + k;
		}
	    }

	}

	// Chunks are only searched while their start lies above totalByteCount.
	for (j = listOfChunks.size() - 1; j >= 0 && totalByteCount < i; j--) {

	    lastChunk = (String) listOfChunks.get(j);
	    lastChunkLen = lastChunk.length();

	    i -= lastChunk.length();

	    for (k = Math.min(lastChunkLen - 1, fromIndex - i); k >= Math.max(0, totalByteCount - i); k--) {

		if (lastChunk.charAt(k) == first) {
		    if (count - i - k < str.length()) {
			return -1;
		    }

		    int nextIndex = j;
		    int nextInner = k;
		    String usedString = lastChunk;
		    boolean found = true;
		    int farther = 0;
		    while (farther < str.length()) {
			if (usedString.charAt(nextInner) != str.charAt(farther++)) {
			    found = false;
			    break;
			}
			nextInner++;
			if (nextInner == usedString.length()) {
			    if (nextIndex + 1 < listOfChunks.size()) {
				usedString = (String)listOfChunks.get(nextIndex+1);
			    } else {
				usedString = value_stringified;
			    }
			    nextInner = 0;
			    nextIndex++;
			}
		    }
			  
		    if (found) {
			return i + k;
		    }
				
		}

	    }

	}

	return -1;

    }

    int lastIndexOf(int ch) {

	return lastIndexOf(ch, count);
    }

    int lastIndexOf(int ch, int fromIndex) {

	if (fromIndex < 0) {
	    return -1;
	}else if (fromIndex > count - 1) {
	    fromIndex = count - 1;
	}
	if (value_stringified == null) {
	    value_stringified = new String(value);
	}

	String lastChunk = "";
	int lastChunkLen = 0;

	int i, j, k;

	// start index of the current value
	i= count-currentCount;

	// search the current value
	k = Math.min(currentCount - 1, fromIndex - i);

	// k is negative when fromIndex lies before value, which skips this loop.
	for (; k >= 0; k--) {

	    if (value_stringified.charAt(k) == ch) {
		return i + k;
	    }
	}

	for (j = listOfChunks.size() - 1; j >= 0; j--) {

	    lastChunk = (String) listOfChunks.get(j);
	    lastChunkLen = lastChunk.length();

	    i -= lastChunk.length();

	    for (k = Math.min(lastChunkLen-1, fromIndex - i); k >= 0; k--) {
		if (lastChunk.charAt(k) == ch) {
			return i + k;
		}				
	    }

	}

	return -1;
    }

    public char charAt(int index)
    {
	if ((index < 0) || (index >= count)) {
	    throw new IndexOutOfBoundsException();
	}

	if (value_stringified == null) {
	    value_stringified = new String(value);
	}

	int beginIndex = 0;
 	
	if (numChunks > 0){
	    // Index 1,500,000 maps to chunk 1 at offset 451,424. An index past the stored chunks falls
	    // through to value, including when value is full but not yet moved to the list.
	    int firstChunkToGet = index/maxChunkSize;
	    beginIndex = firstChunkToGet*maxChunkSize;
	    if ((firstChunkToGet + 1 ) <= numChunks){
		return ((String)listOfChunks.get(firstChunkToGet)).charAt(index - beginIndex);
	    }
	}
	return value_stringified.charAt(index - beginIndex);
    }

    /**
     * The length is clamped to what remains, but offset must lie inside the buffer, so an empty
     * buffer always throws.
     */
    public char[] getValueAt(int offset, int length)
    {
	if ((offset < 0) || (length < 0) || (offset >= count)) {
	    throw new IndexOutOfBoundsException();
	}

	if (offset + length > count) {
	    length = count - offset;
	}
	char[] buffer = new char[length];
	getValueAt(offset, buffer, 0, length);
	return buffer;
    }

    public int getValueAt(int offset, char[] target, int targetOffset, int targetLen)
    {
	// targetOffset must lie inside target even when targetLen is 0. The return value is the number
	// of chars copied after clamping.
	if ((offset < 0) || (targetOffset < 0) || (targetLen < 0) ||
	    (offset >= count) || (targetOffset >= target.length) ||
	    (targetOffset + targetLen) > target.length) {
	    throw new IndexOutOfBoundsException();
	}

	if (offset + targetLen > count) {
	    targetLen = count - offset;
	}

	if (targetLen == 0) {
	    return 0;
	}

	String chunk;
	int runoverMax = targetLen;
	int get;

	if (value_stringified == null) {
	    value_stringified = new String(value);
	}

	for (int i=0; i < listOfChunks.size(); i++) {
	    chunk = (String)listOfChunks.get(i);
	    if (offset < chunk.length()) {
		get = Math.min(runoverMax, chunk.length() - offset);
		chunk.getChars(offset, offset + get, target, targetOffset);
		runoverMax -= get;
		if (runoverMax == 0) {
		    return targetLen;
		}
		// Setting offset to the chunk length makes the subtraction below yield 0, so copying
		// resumes at the start of the next chunk.
		offset = chunk.length();
		targetOffset += get;
	    }
	    // Otherwise offset becomes relative to the start of the next chunk.
	    offset -= chunk.length();
	}

	value_stringified.getChars(offset, offset + runoverMax, target,
				   targetOffset);

	return targetLen;
    }

    public boolean endsWith(String tail){
	    
	    // if tail=null then return false
	    if (tail == null){
		return false;
	    }
	    // if tail is longer than original string 
	    int remainLen = tail.length();
	    if (remainLen > count){
		return false;
	    }
		    
	    // check the current value
	    int i = currentCount - 1;
	    int j = remainLen;
	    // Compares tail from its end against value, then continues backwards into earlier chunks.
	    // An empty tail gives true.
	    while ( j > 0 && i >=0){
		if (tail.charAt(--j) != value.charAt(i--)){
		    return false;
		}
	    }
		    
	    // if the current value does not hold tail completely		
	    if (j > 0){
		i = numChunks-1;
		String chunkToCheck = (String)listOfChunks.get(i);
		int totalNumberCheckedInChunk = maxChunkSize;
		    
		while (j > 0){
		    if(totalNumberCheckedInChunk ==0){
			totalNumberCheckedInChunk = maxChunkSize;
			if (--i <0){
			    break;
			}
			chunkToCheck = (String)listOfChunks.get(i);
		    }
		    int numCompared = Math.min(maxChunkSize, j);
		    // Chunks are full, so each one's end is at maxChunkSize.
		    String part1= chunkToCheck.substring(maxChunkSize-numCompared,maxChunkSize);
		    String part2= tail.substring(j-numCompared, j);
		    if (part1.compareTo(part2) !=0){
			break;
		    }
		    j = j-numCompared;
		    totalNumberCheckedInChunk = totalNumberCheckedInChunk - numCompared;
		}
	    }
		    
	    if(j>0){
		return false;
	    }else{
		return true;
	    }
	    
    }
    
    // per-thread cache of the last used ByteToCharConverter
    private static ThreadLocal btcConverter = null;
    /**
     * Returns a converter for enc, reusing this thread's last one when its encoding name is the
     * same. Converters carry state between calls, so each thread keeps its own. The SoftReference
     * lets the collector reclaim it under memory pressure.
     */
    private static ByteToCharConverter getBTCConverter (String enc)
	    throws UnsupportedEncodingException {
	SoftReference ref = null;
	ByteToCharConverter btc = null;

	if (btcConverter == null) {
	    btcConverter = new ThreadLocal();
	}

	// get reused encoder/decoder if there is one
	// otherwise allocate a new one
        if ( ((ref = (SoftReference)btcConverter.get()) != null) && ((btc = (ByteToCharConverter) ref.get()) != null) &&
		enc.equals (btc.getCharacterEncoding()) ) {
            // Discards state left over from the previous conversion before reuse.
            btc.reset();
        } else {
            // had to create one, save it in ThreadLocal
            btc = ByteToCharConverter.getConverter (enc);
            btcConverter.set (new SoftReference (btc));
        }
	return btc;
    }

    /*
     * Writes all chunks and the current value to the given writer,
     * flushing after each chunk.
     * 
     * @param osw the writer to send this string out
     */
    public void writeTo(OutputStreamWriter osw) throws IOException
    {
	int i;
	for (i=0; i<listOfChunks.size(); i++){
	    osw.write((String)listOfChunks.get(i));
	    osw.flush();
	}
	if (value_stringified!=null){
	    osw.write(value_stringified);
	}else{
	    osw.write(value.toString());
	}
	osw.flush();
    }
}
