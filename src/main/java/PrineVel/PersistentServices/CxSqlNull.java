package PrineVel.PersistentServices;

/**
 * Stands for an SQL NULL among statement parameters. The type number is the one
 * PersistentSession maps to a java.sql.Types value (5 = VARCHAR).
 */
public class CxSqlNull
{
    private int typeNum;

    /**
     * A null of no particular type (type number 0).
     */
    public CxSqlNull()
    {
        this(0);
    }

    public CxSqlNull(int typeNum)
    {
        this.typeNum = typeNum;
    }

    public final int getTypeNum()
    {
        return typeNum;
    }

    public String toString()
    {
        return "null";
    }
}
