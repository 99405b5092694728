package PrineVel.PersistentServices;

/**
 * An output parameter of a stored procedure call: its position, its SQL type name (as in
 * VARCHAR2, NUMBER) and, after the call, its value.
 */
public class StoredProcedureOutParam
{
    private int parameterIndex;
    private String dataType;
    private Object value;

    public StoredProcedureOutParam(int parameterIndex, String dataType)
    {
        this.parameterIndex = parameterIndex;
        this.dataType = dataType;
    }

    public final int getParameterIndex()
    {
        return parameterIndex;
    }

    public final String getDataType()
    {
        return dataType;
    }

    public final Object getValue()
    {
        return value;
    }

    public final void setValue(Object value)
    {
        this.value = value;
    }
}
