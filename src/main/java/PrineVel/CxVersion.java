package PrineVel;

import PrineVel.Exceptions.CxVersionFormatException;

import java.util.StringTokenizer;

/**
 * A version number of dot-separated numeric parts, such as 4.2.0. Versions compare part by part
 * as numbers, so 4.10.0 is later than 4.9.0; a missing trailing part counts as 0, so 4.2 equals
 * 4.2.0.
 */
public class CxVersion implements Comparable
{
    private static final String copyright = "(C) Copyright Sample Vendor 1997, 2003.";

    /**
     * The version written by this release.
     */
    public static final String LATESTVERSION_STRING = "4.2.2";
    public static final CxVersion LATESTVERSION = new CxVersion(4, 2, 2);

    private final int[] parts;

    public CxVersion(int major, int minor, int point)
    {
        parts = new int[] {major, minor, point};
    }

    /**
     * Accepts one or more non-negative numbers separated by dots, or null for no version (no
     * parts, written as ""); anything else throws CxVersionFormatException.
     */
    public CxVersion(String version) throws CxVersionFormatException
    {
        int[] parsed = (version == null) ? new int[0] : parse(version);
        if (parsed == null)
            throw new CxVersionFormatException(CxContext.message(87, 6, String.valueOf(version)));
        parts = parsed;
    }

    private static int[] parse(String version)
    {
        if (version == null)
            return null;
        String v = version.trim();
        if (v.length() == 0 || v.startsWith(".") || v.endsWith(".") || v.indexOf("..") >= 0)
            return null;
        StringTokenizer st = new StringTokenizer(v, ".");
        int[] result = new int[st.countTokens()];
        try
        {
            for (int i = 0; i < result.length; i++)
            {
                result[i] = Integer.parseInt(st.nextToken());
                if (result[i] < 0)
                    return null;
            }
        }
        catch (NumberFormatException e)
        {
            return null;
        }
        return result;
    }

    private static int part(int[] p, int i)
    {
        return i < p.length ? p[i] : 0;
    }

    /**
     * Takes a CxVersion or a version string. A string that is not a version is compared as text
     * with this version's string form.
     */
    public int compareTo(Object other)
    {
        int[] o;
        if (other instanceof CxVersion)
            o = ((CxVersion) other).parts;
        else
        {
            o = parse(String.valueOf(other));
            if (o == null)
                return toString().compareTo(String.valueOf(other));
        }
        int n = Math.max(parts.length, o.length);
        for (int i = 0; i < n; i++)
        {
            int a = part(parts, i);
            int b = part(o, i);
            if (a != b)
                return a < b ? -1 : 1;
        }
        return 0;
    }

    public boolean equals(Object other)
    {
        return (other instanceof CxVersion) && compareTo(other) == 0;
    }

    public int hashCode()
    {
        int n = parts.length;
        while (n > 1 && parts[n - 1] == 0)
            n--;
        int h = 0;
        for (int i = 0; i < n; i++)
            h = h * 31 + parts[i];
        return h;
    }

    public String toString()
    {
        StringBuffer sb = new StringBuffer();
        for (int i = 0; i < parts.length; i++)
        {
            if (i > 0)
                sb.append('.');
            sb.append(parts[i]);
        }
        return sb.toString();
    }
}
