/*
 * Checks CxVersion parsing and ordering. Each part compares as a number, a missing third part
 * counts as zero, and equals and hashCode agree with compareTo. A malformed version string is
 * refused with a CxVersionFormatException that carries message 87.
 */
package PrineVel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import PrineVel.Exceptions.CxVersionFormatException;

import org.junit.Test;

public class CxVersionTest
{
    @Test
    public void partsCompareAsNumbers() throws Exception
    {
        // A text comparison would put "4.10" before "4.9", but a numeric one puts 10 above 9.
        assertTrue(new CxVersion("4.10.0").compareTo(new CxVersion(4, 9, 0)) > 0);
        assertTrue(new CxVersion(1, 0, 0).compareTo("2.0.0") < 0);
        // "4.2" reads as 4.2.0 for compareTo, equals and hashCode alike.
        assertEquals(0, new CxVersion("4.2").compareTo(new CxVersion(4, 2, 0)));
        assertEquals(new CxVersion("4.2"), new CxVersion(4, 2, 0));
        assertEquals(new CxVersion("4.2").hashCode(), new CxVersion(4, 2, 0).hashCode());
        assertEquals("4.2.2", CxVersion.LATESTVERSION.toString());
    }

    @Test
    public void malformedVersionIsRefused()
    {
        // The cases are empty text, an empty middle part, a trailing dot, a letter prefix and a
        // negative part.
        String[] bad = {"", "4..2", "4.2.", "v4.2", "4.-1"};
        for (int i = 0; i < bad.length; i++)
        {
            try
            {
                new CxVersion(bad[i]);
                // This line runs only when the constructor accepted the bad string.
                fail(bad[i]);
            }
            catch (CxVersionFormatException e)
            {
                assertEquals(87, e.getExceptionObject().getMsgNumber());
            }
        }
    }
}
