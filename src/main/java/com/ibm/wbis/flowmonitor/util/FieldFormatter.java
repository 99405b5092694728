package com.ibm.wbis.flowmonitor.util;

/**
 * Formats strings to a fixed field width, padding them with whitespace
 * or truncating them as needed.
 *
 */
public class FieldFormatter
{
	/**
	 * Every instance shares this buffer, which is only ever replaced by a longer all-space array.
	 * The constructor fills it, so instance methods never see null.
	 */
	private static char[] whitespace;
	
	public FieldFormatter()
	{
		// The first instance builds a 48-character buffer, which is 32 plus half.
		if(whitespace == null)
			growWhitespace(32);
	}
	
	
	
   /**
    * truncateField()... takes the source string and sends out a string of 
    * exactly the specified length.  If too short, pads the source string
    * to needed length with whitespace, left justified
    * 
    * @param source - original string
    * @param length - exact desired length
    * 
    * @return truncated or whitespace-padded string
    */
   public String truncateField(String source, int length)
   {
      return truncateField(source, length, false);
   }

   /**
    * leftJustify()... takes the source string and sends out a string of 
    * exactly the specified length.  If too short, pads the source string
    * to needed length with whitespace, left justified
    * 
    * @param source - original string
    * @param length - exact desired length
    * 
    * @return left justified string of specified length
    */
   public String leftJustify(String source, int length)
   {
      return truncateField(source, length, false);
   }

   /**
    * rightJustify()... takes the source string and sends out a string of 
    * exactly the specified length.  If too short, pads the source string
    * to needed length with whitespace, right justified
    * 
    * @param source - original string
    * @param length - exact desired length
    * 
    * @return truncated or whitespace-padded string
    */
   public String rightJustify(String source, int length)
   {
      return truncateField(source, length, true);
   }


   /**
    * truncateField()... takes the source string and sends out a string of 
    * exactly the specified length.  If too short, pads the source string
    * to needed length with whitespace
    * 
    * @param source - original string
    * @param length - exact desired length
    * @param rightJustify - true to pad on the left, false to pad on the right
    * 
    * @return truncated or whitespace-padded string
    */
   public String truncateField(String source, int length, boolean rightJustify)
   {
      // Zero is accepted and gives an empty string. A null source fails with NullPointerException
      // on the next line.
      if(length < 0)
         throw new IllegalArgumentException("minimum truncation length is 1");

      // For example, "abc" at length 5 gets 2 spaces of padding, and at length 2 it becomes "ab".
      int difference = length - source.length();
      
      // If the lengths already match, just return the source field as it is
      if(difference == 0)
         return source;
      
      // If difference is positive we need to grow source field
      if(difference > 0)
      {
         // If our list of whitespace is too small, grow it
         if(difference > whitespace.length)
         {
            // Padding is sliced from the shared buffer, so the buffer must hold at least
            // difference characters. A difference of 60 builds a 90-character buffer.
            growWhitespace(difference);
         }
         
         // Create padded source and return it
        	 if(rightJustify)
        		 return new StringBuffer().append(new String(whitespace, 0, difference)).append(source).toString();

         return new StringBuffer().append(source).append(new String(whitespace, 0, difference)).toString();
      }
      // But if the difference is < 0, we just shorten the source by slicing it
      else
         return source.substring(0, length);
   }
   
   /**
    * Replaces the whitespace buffer with a larger one filled with spaces.
    * 
    * @param length - minimum length of growth we need
    */
   private void growWhitespace(int length)
   {
      // The extra half gives headroom so slightly longer requests can reuse the buffer. With
      // integer division, 33 grows to 49.
      whitespace = new char[length + (length/2)];
      for(int i = 0 ; i < whitespace.length ; i++)
         whitespace[i] = ' ';
   }


}
