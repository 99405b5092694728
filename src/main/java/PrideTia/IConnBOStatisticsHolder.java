/*
 * Carries an IConnBOStatistics reference for out and inout parameters, handing reads, writes and
 * type lookup to IConnBOStatisticsHelper.
 */
package PrideTia;

import org.omg.CORBA.TypeCode;

public final class IConnBOStatisticsHolder implements org.omg.CORBA.portable.Streamable {
    /**
     * Null until it is set by the constructor or by _read.
     */
    public IConnBOStatistics value = null;

    public IConnBOStatisticsHolder() {}

    public IConnBOStatisticsHolder(IConnBOStatistics initial) {
        value = initial;
    }

    public void _read(org.omg.CORBA.portable.InputStream i) {
        value = IConnBOStatisticsHelper.read(i);
    }

    public void _write(org.omg.CORBA.portable.OutputStream o) {
        IConnBOStatisticsHelper.write(o, value);
    }

    public TypeCode _type() {
        return IConnBOStatisticsHelper.type();
    }
}
