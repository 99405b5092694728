package PrineVel;

import java.io.File;

/**
 * File names as the configuration writes them, turned into names of this platform.
 */
public class FormatFileName
{
    private static final String copyright = "(C) Copyright Sample Vendor 1997, 2003.";

    /**
     * Both / and \ become the platform's separator.
     */
    public static String getLocalFileName(String fileName)
    {
        if (fileName == null)
            return null;
        return fileName.replace('/', File.separatorChar).replace('\\', File.separatorChar);
    }
}
