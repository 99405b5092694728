package PrineVel;

import java.io.File;

/**
 * Rotates a file into numbered archives when it has grown to its size limit.
 */
public class CxFileArchive
{
    private static final String copyright = "(C) Copyright Sample Vendor 1997, 2003.";

    /**
     * When the file is at least maxFileSize bytes and archiving is on (numberOfArchives above 0,
     * maxFileSize above 0), the oldest archive is deleted, each archive moves one name down
     * (archiveFileNames[0] to [1] and so on) and the file becomes archiveFileNames[0]. Otherwise
     * nothing happens.
     */
    public static void archiveOldFiles(int numberOfArchives, String fileName, String[] archiveFileNames,
                                       long maxFileSize)
    {
        if (numberOfArchives <= 0 || maxFileSize <= 0 || fileName == null || archiveFileNames == null
            || archiveFileNames.length == 0)
            return;
        File current = new File(FormatFileName.getLocalFileName(fileName));
        if (!current.isFile() || current.length() < maxFileSize)
            return;
        int count = Math.min(numberOfArchives, archiveFileNames.length);
        new File(FormatFileName.getLocalFileName(archiveFileNames[count - 1])).delete();
        for (int i = count - 1; i > 0; i--)
        {
            File older = new File(FormatFileName.getLocalFileName(archiveFileNames[i - 1]));
            if (older.exists())
                older.renameTo(new File(FormatFileName.getLocalFileName(archiveFileNames[i])));
        }
        current.renameTo(new File(FormatFileName.getLocalFileName(archiveFileNames[0])));
    }
}
