package PrineVel;

import PrineVel.Exceptions.CxUpgradeFailureException;
import PrineVel.Exceptions.EncryptionException;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.io.PrintWriter;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * The configuration file: sections of named string attributes.
 * <pre>
 * VERSION=4.2.0
 * INSTALL_ID=...
 * [LOGGING]
 * LOG_FILE=InterchangeSystem.log
 * [REPOSITORY]
 * PASSWORD*=...
 * </pre>
 * The lines before the first section hold the file's format version and its install id, the
 * key that encrypts attribute values. A name ending in * marks an encrypted value. Section and
 * attribute names match in any case. Lines starting with # and blank lines are kept in place when
 * the file is written back. A file without an install id is a new install: one is generated and
 * newInstallID is set, so the caller can encrypt the passwords and write the file.
 */
public class CxConfig
{
    private static final String copyright = "(C) Copyright Sample Vendor 1997, 2003.";

    public static final String LOGGING_SECTION = "LOGGING";

    private static final String VERSION_ATTR    = "VERSION";
    private static final String INSTALL_ID_ATTR = "INSTALL_ID";
    private static final String ENCRYPTED_MARK  = "*";
    private static final String PASSWORD_SUFFIX = "PASSWORD";

    /**
     * Published by ConnectionCache once it has read DB_CONNECTIVITY.
     */
    private static int deadlockRetryCount;
    private static int deadlockRetryInterval;

    /**
     * True when the file had no install id and one was generated on reading.
     */
    public boolean newInstallID = false;

    private final String fileName;
    private CxVersion version;
    private String installID;
    /**
     * Lines before the first section other than the version and install id: comments.
     */
    private final List header = new ArrayList();
    private final List sections = new ArrayList();

    private static final class Attr
    {
        String name;     // null for a comment or blank line
        String value;
        boolean encrypted;

        Attr(String name, String value, boolean encrypted)
        {
            this.name = name;
            this.value = value;
            this.encrypted = encrypted;
        }
    }

    private static final class Section
    {
        final String name;
        final List lines = new ArrayList();

        Section(String name)
        {
            this.name = name;
        }

        Attr find(String attrName)
        {
            for (Iterator i = lines.iterator(); i.hasNext();)
            {
                Attr a = (Attr) i.next();
                if (a.name != null && a.name.equalsIgnoreCase(attrName))
                    return a;
            }
            return null;
        }
    }

    /**
     * Reads the file. A file without a version line is taken to be of infrastructureVersion.
     */
    public CxConfig(String fileName, String infrastructureVersion) throws CxConfigException
    {
        this.fileName = fileName;
        read(infrastructureVersion);
        if (installID == null)
        {
            installID = generateInstallID();
            newInstallID = true;
        }
    }

    private void read(String infrastructureVersion) throws CxConfigException
    {
        BufferedReader in = null;
        String versionText = null;
        try
        {
            in = new BufferedReader(new InputStreamReader(new FileInputStream(fileName), "UTF-8"));
            Section current = null;
            String line;
            int lineNumber = 0;
            while ((line = in.readLine()) != null)
            {
                lineNumber++;
                String text = line.trim();
                if (text.length() == 0 || text.startsWith("#"))
                {
                    if (current == null)
                        header.add(line);
                    else
                        current.lines.add(new Attr(null, line, false));
                    continue;
                }
                if (text.startsWith("["))
                {
                    if (!text.endsWith("]") || text.length() < 3)
                        throw new CxConfigException(message(17, 8, fileName, Integer.toString(lineNumber), line));
                    String name = text.substring(1, text.length() - 1).trim();
                    current = findSection(name);
                    if (current == null)
                    {
                        current = new Section(name);
                        sections.add(current);
                    }
                    continue;
                }
                int eq = text.indexOf('=');
                if (eq <= 0)
                    throw new CxConfigException(message(17, 8, fileName, Integer.toString(lineNumber), line));
                String name = text.substring(0, eq).trim();
                String value = text.substring(eq + 1).trim();
                boolean encrypted = name.endsWith(ENCRYPTED_MARK);
                if (encrypted)
                    name = name.substring(0, name.length() - ENCRYPTED_MARK.length()).trim();
                if (current == null)
                {
                    if (name.equalsIgnoreCase(VERSION_ATTR))
                        versionText = value;
                    else if (name.equalsIgnoreCase(INSTALL_ID_ATTR))
                        installID = value.length() == 0 ? null : value;
                    else
                        throw new CxConfigException(message(17, 8, fileName, Integer.toString(lineNumber), line));
                    continue;
                }
                Attr a = current.find(name);
                if (a == null)
                    current.lines.add(new Attr(name, value, encrypted));
                else
                {
                    a.value = value;
                    a.encrypted = encrypted;
                }
            }
        }
        catch (IOException e)
        {
            throw new CxConfigException(message(12, 8, fileName, e.toString()));
        }
        finally
        {
            if (in != null)
            {
                try
                {
                    in.close();
                }
                catch (IOException e)
                {
                }
            }
        }
        version = toVersion(versionText != null ? versionText : infrastructureVersion);
    }

    private CxVersion toVersion(String text) throws CxConfigException
    {
        try
        {
            return new CxVersion(text);
        }
        catch (PrineVel.Exceptions.CxVersionFormatException e)
        {
            throw new CxConfigException(e.getExceptionObject());
        }
    }

    private static String generateInstallID() throws CxConfigException
    {
        try
        {
            return new CxEncryptJavaInterface().genkey();
        }
        catch (EncryptionException e)
        {
            throw new CxConfigException(e.getExceptionObject());
        }
    }

    private static CxExceptionObject message(int number, int type, Object... args)
    {
        return CxContext.message(number, type, args);
    }

    private Section findSection(String name)
    {
        for (Iterator i = sections.iterator(); i.hasNext();)
        {
            Section s = (Section) i.next();
            if (s.name.equalsIgnoreCase(name))
                return s;
        }
        return null;
    }

    private Section getSection(String name) throws CxConfigException
    {
        Section s = findSection(name);
        if (s == null)
            throw new CxConfigException(message(10, 6, name, fileName));
        return s;
    }

    private Attr getAttr(String section, String attrName) throws CxConfigException
    {
        Attr a = getSection(section).find(attrName);
        if (a == null)
            throw new CxConfigException(message(11, 6, attrName, section, fileName));
        return a;
    }

    private String plainValue(String section, Attr a) throws CxConfigException
    {
        if (!a.encrypted || a.value.length() == 0)
            return a.value;
        try
        {
            return new CxEncryptJavaInterface().decrypt(a.value, installID);
        }
        catch (EncryptionException e)
        {
            throw new CxConfigDecryptionFailureException(message(15, 6, a.name, section, fileName, e.getMessage()));
        }
    }

    private String cipherValue(String section, String attrName, String value) throws CxConfigException
    {
        if (value == null || value.length() == 0)
            return "";
        try
        {
            return new CxEncryptJavaInterface().encrypt(value, installID);
        }
        catch (EncryptionException e)
        {
            throw new CxConfigException(message(16, 6, attrName, section, fileName, e.getMessage()));
        }
    }

    /**
     * The value of the attribute, decrypted when it is stored encrypted. A missing section
     * throws a CxConfigException with message 10, a missing attribute one with message 11.
     */
    public synchronized String getAttrValue(String section, String attrName) throws CxConfigException
    {
        return plainValue(section, getAttr(section, attrName));
    }

    /**
     * For the administration interface, which cannot carry null: a missing section or attribute
     * reads as "".
     */
    public synchronized String getAttrValueFromUI(String section, String attrName) throws CxConfigException
    {
        Section s = findSection(section);
        if (s == null)
            return "";
        Attr a = s.find(attrName);
        if (a == null)
            return "";
        return plainValue(section, a);
    }

    /**
     * Sets a plain value; the section must exist, the attribute is added when missing.
     */
    public synchronized void setAttrValue(String section, String attrName, String value) throws CxConfigException
    {
        put(getSection(section), attrName, value, false);
    }

    /**
     * With create, a missing section is added first.
     */
    public synchronized void setAttrValue(String section, String attrName, String value, boolean create)
        throws CxConfigException
    {
        if (create)
            addSubsystem(section);
        setAttrValue(section, attrName, value);
    }

    /**
     * Stores the value encrypted with the install id; the section must exist.
     */
    public synchronized void setEncryptedAttrValue(String section, String attrName, String value)
        throws CxConfigException
    {
        Section s = getSection(section);
        put(s, attrName, cipherValue(section, attrName, value), true);
    }

    /**
     * For the administration interface: a missing section is added.
     */
    public synchronized void setAttrValueFromUI(String section, String attrName, String value)
        throws CxConfigException
    {
        setAttrValueFromUI(section, attrName, value, false);
    }

    public synchronized void setAttrValueFromUI(String section, String attrName, String value, boolean encrypted)
        throws CxConfigException
    {
        addSubsystem(section);
        if (encrypted)
            setEncryptedAttrValue(section, attrName, value);
        else
            setAttrValue(section, attrName, value);
    }

    private void put(Section s, String attrName, String value, boolean encrypted)
    {
        String v = (value == null) ? "" : value;
        Attr a = s.find(attrName);
        if (a == null)
            s.lines.add(new Attr(attrName, v, encrypted));
        else
        {
            a.value = v;
            a.encrypted = encrypted;
        }
    }

    public synchronized void removeAttrValue(String section, String attrName) throws CxConfigException
    {
        Section s = getSection(section);
        s.lines.remove(getAttr(section, attrName));
    }

    public synchronized boolean isSubSystemDefined(String section)
    {
        return findSection(section) != null;
    }

    /**
     * Adds an empty section; an existing one is left as it is.
     */
    public synchronized void addSubsystem(String section)
    {
        if (findSection(section) == null)
            sections.add(new Section(section));
    }

    /**
     * The names of the attributes of a section, in file order; empty for a missing section.
     */
    synchronized List getAttrNames(String section)
    {
        List names = new ArrayList();
        Section s = findSection(section);
        if (s != null)
        {
            for (Iterator i = s.lines.iterator(); i.hasNext();)
            {
                Attr a = (Attr) i.next();
                if (a.name != null)
                    names.add(a.name);
            }
        }
        return names;
    }

    /**
     * Encrypts every plain attribute whose name ends in PASSWORD.
     */
    public synchronized void encryptConfigPasswords() throws CxConfigException
    {
        for (Iterator i = sections.iterator(); i.hasNext();)
        {
            Section s = (Section) i.next();
            for (Iterator j = s.lines.iterator(); j.hasNext();)
            {
                Attr a = (Attr) j.next();
                if (a.name != null && !a.encrypted && a.name.toUpperCase().endsWith(PASSWORD_SUFFIX))
                {
                    a.value = cipherValue(s.name, a.name, a.value);
                    a.encrypted = true;
                }
            }
        }
    }

    public String getFileName()
    {
        return fileName;
    }

    /**
     * Writes the file back.
     */
    public synchronized void update() throws CxConfigException
    {
        write();
    }

    /**
     * Writes the file back, stamped with the given version.
     */
    public synchronized void updateConfigFile(String newVersion) throws CxConfigException
    {
        version = toVersion(newVersion);
        write();
    }

    /**
     * Brings a file of an older format up to toVersion: the settings that moved are moved (the
     * e-mail recipient of LOGGING goes to the EMAIL section), and the file is written with the new
     * version. The upgrade is then reported with a CxConfigException of message 90, after which
     * the configuration is ready to use; a failed upgrade throws message 91. A file already at
     * toVersion or later is left alone.
     */
    public synchronized void upgrade(String toVersion) throws CxConfigException
    {
        CxVersion target = toVersion(toVersion);
        if (version.compareTo(target) >= 0)
            return;
        CxVersion from = version;
        try
        {
            new CxLogging().upgradeConfig(from, target);
        }
        catch (CxUpgradeFailureException e)
        {
            throw new CxConfigException(message(91, 6, from.toString(), target.toString(), e.getMessage()));
        }
        updateConfigFile(toVersion);
        throw new CxConfigException(message(90, 2, fileName, from.toString(), target.toString()));
    }

    private void write() throws CxConfigException
    {
        File target = new File(fileName);
        File temp = new File(fileName + ".tmp");
        PrintWriter out = null;
        try
        {
            out = new PrintWriter(new OutputStreamWriter(new FileOutputStream(temp), "UTF-8"));
            out.println(VERSION_ATTR + "=" + version);
            out.println(INSTALL_ID_ATTR + "=" + installID);
            for (Iterator i = header.iterator(); i.hasNext();)
                out.println((String) i.next());
            for (Iterator i = sections.iterator(); i.hasNext();)
            {
                Section s = (Section) i.next();
                out.println("[" + s.name + "]");
                for (Iterator j = s.lines.iterator(); j.hasNext();)
                {
                    Attr a = (Attr) j.next();
                    if (a.name == null)
                        out.println(a.value);
                    else
                        out.println(a.name + (a.encrypted ? ENCRYPTED_MARK : "") + "=" + a.value);
                }
            }
            if (out.checkError())
                throw new IOException("write failed");
            out.close();
            out = null;
            if (!temp.renameTo(target))
            {
                target.delete();
                if (!temp.renameTo(target))
                    throw new IOException("cannot rename " + temp + " to " + target);
            }
        }
        catch (IOException e)
        {
            if (target.exists())
                temp.delete();
            throw new CxConfigException(message(13, 8, fileName, e.toString()));
        }
        finally
        {
            if (out != null)
                out.close();
        }
    }

    /**
     * Rewrites an old-style JDBC URL in the current form, or returns null when the URL needs no
     * change.
     */
    public static String upgradeJdbcURL(String url) throws CxConfigException
    {
        if (url == null)
            return null;
        if (url.startsWith(WEBLOGIC_SQLSERVER_PREFIX))
            return convertWeblogicToMerantSQLServerURL(url);
        if (url.startsWith(WEBLOGIC_ORACLE_PREFIX))
            return convertWeblogicToOracleThinURL(url);
        return null;
    }

    private static final String WEBLOGIC_SQLSERVER_PREFIX = "jdbc:weblogic:mssqlserver4";
    private static final String WEBLOGIC_ORACLE_PREFIX    = "jdbc:weblogic:oracle";

    /**
     * jdbc:weblogic:mssqlserver4:DATABASE@HOST:PORT (database and port optional) becomes
     * jdbc:ibm-valredor:sqlserver://HOST:PORT;DatabaseName=DATABASE.
     */
    public static String convertWeblogicToMerantSQLServerURL(String url) throws CxConfigException
    {
        String rest = afterPrefix(url, WEBLOGIC_SQLSERVER_PREFIX);
        String database = null;
        String server = rest;
        int at = rest.indexOf('@');
        if (at >= 0)
        {
            database = rest.substring(0, at);
            server = rest.substring(at + 1);
        }
        if (server.length() == 0)
            throw new CxConfigException(message(94, 6, url));
        StringBuffer sb = new StringBuffer("jdbc:ibm-valredor:sqlserver://").append(server);
        if (database != null && database.length() > 0)
            sb.append(";DatabaseName=").append(database);
        return sb.toString();
    }

    /**
     * jdbc:weblogic:oracle:HOST:PORT:SID becomes jdbc:oracle:thin:@HOST:PORT:SID.
     */
    public static String convertWeblogicToOracleThinURL(String url) throws CxConfigException
    {
        String rest = afterPrefix(url, WEBLOGIC_ORACLE_PREFIX);
        if (rest.length() == 0)
            throw new CxConfigException(message(94, 6, url));
        return "jdbc:oracle:thin:@" + rest;
    }

    private static String afterPrefix(String url, String prefix) throws CxConfigException
    {
        if (url == null || !url.startsWith(prefix))
            throw new CxConfigException(message(94, 6, String.valueOf(url)));
        String rest = url.substring(prefix.length());
        if (rest.startsWith(":"))
            rest = rest.substring(1);
        return rest.trim();
    }

    public static int getDeadlockRetryCount()
    {
        return deadlockRetryCount;
    }

    public static void setDeadlockRetryCount(int count)
    {
        deadlockRetryCount = count;
    }

    public static int getDeadlockRetryInterval()
    {
        return deadlockRetryInterval;
    }

    public static void setDeadlockRetryInterval(int interval)
    {
        deadlockRetryInterval = interval;
    }
}
