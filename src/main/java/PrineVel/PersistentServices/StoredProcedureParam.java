package PrineVel.PersistentServices;

import PrineVel.CxContext;
import PrineVel.Exceptions.PersistentSessionException;

/**
 * This class encapsulates a stored procedure's attributes (metadata)
 * and its actual values at runtime.
 */
public class StoredProcedureParam
{
   private static final String copyright = "(C) Copyright IBM Corporation 1997, 2003.";

    // data types supported by stored procedures
    public static final String DATA_TYPE_STRING     = "String";
    public static final String DATA_TYPE_INTEGER    = "Integer";
    public static final String DATA_TYPE_DOUBLE     = "Double";
    public static final String DATA_TYPE_FLOAT      = "Float";
    public static final String DATA_TYPE_BOOLEAN    = "Boolean";
    public static final String DATA_TYPE_TIME       = "java.sql.Time";
    public static final String DATA_TYPE_DATE       = "java.sql.Date";
    public static final String DATA_TYPE_TIMESTAMP  = "java.sql.Timestamp";
    public static final String DATA_TYPE_BIG_DECIMAL= "java.math.BigDecimal";
    public static final String DATA_TYPE_LONG_INTEGER = "Long";
    public static final String DATA_TYPE_BINARY     = "byte[]";
    public static final String DATA_TYPE_CLOB       = "Clob";
    public static final String DATA_TYPE_BLOB       = "Blob";
    public static final String DATA_TYPE_ARRAY      = "Array";
    public static final String DATA_TYPE_STRUCT     = "Struct";
    public static final String DATA_TYPE_REF        = "Ref";

    // parameter types supported
    public static final String PARAM_TYPE_IN        = "IN";
    public static final String PARAM_TYPE_OUT       = "OUT";
    public static final String PARAM_TYPE_INOUT     = "INOUT";

    // these types indicate how the user has chosen to store metadata input for stored procedures data types,
    // that is, (1) as JDBC data types (eg. java.sql.Types.INTEGER) or (2) java object data types (eg. "Integer")
    public static final int JAVA_OBJ_DATA_TYPE  = 1;
    public static final int JDBC_DATA_TYPE      = 0;

    private static final int userInputDataType = JAVA_OBJ_DATA_TYPE;

    /** JDBC data type (eg. java.sql.Types.INTEGER) */
    private int paramDataTypeJDBC;

    /** Java object data type (eg. "Integer") */
    private String paramDataTypeJavaObj;

    /** parameter name */
    private String paramName = "ProcArgs";

    /** parameter index */
    private int paramIndex;

    /** data value */
    private Object paramValue = null;

    /** IN, OUT or INOUT (default) */
    private String paramIOType = PARAM_TYPE_INOUT;

    /**
     * Constructor
     *
     * @param index
     *  parameter position
     * @param dataType
     *  parameter data type in java object form eg. "Integer"
     */
    public StoredProcedureParam( int index, String dataType )
            throws PersistentSessionException
    {
        // The index is checked before the type is resolved. Either a bad index or an unknown type
        // throws, so no parameter is built.
        this.setParamIndex( index );
        paramDataTypeJavaObj = dataType;
        // Both type forms are kept in step. The Java name is stored as given, while the lookup
        // ignores case: "integer" is stored as "integer" and maps to INTEGER.
        paramDataTypeJDBC = this.getDataType( paramDataTypeJavaObj );
    }

    /**
     * Constructor
     *
     * @param index
     *  parameter position
     * @param dataType
     *  parameter data type in java object form eg. "Integer"
     * @param value
     *  parameter value
     */
    public StoredProcedureParam( int index, String dataType, Object value )
            throws PersistentSessionException
    {
        // Each longer constructor delegates to a shorter one and then sets one more field, so
        // index and type handling stay in the base constructor.
        this( index, dataType );
        this.paramValue = value;
    }

    /**
     * Constructor
     *
     * @param index
     *  parameter position
     * @param dataType
     *  parameter data type in java object form eg. "Integer"
     * @param value
     *  parameter value
     * @param paramIOType
     *  IN, OUT or INOUT
     */
    public StoredProcedureParam( int index, String dataType, Object value, String paramIOType )
            throws PersistentSessionException
    {
        this( index, dataType, value );
        this.paramIOType = paramIOType;
    }

    /**
     * Constructor
     *
     * @param index
     *  parameter position
     * @param dataType
     *  parameter data type in java object form eg. "Integer"
     * @param value
     *  parameter value
     * @param paramIOType
     *  IN, OUT or INOUT
     * @param paramName
     *  name of the parameter
     */
    public StoredProcedureParam( int index, String dataType, Object value,
                                 String paramIOType, String paramName )
            throws PersistentSessionException
    {
        this( index, dataType, value, paramIOType );
        this.paramName = paramName;
    }

    /**
     * Constructor
     *
     * @param index
     *  parameter position (not validated)
     * @param dataType
     *  parameter data type (java.sql.Types)
     */
    public StoredProcedureParam( int index, int dataType )
            throws PersistentSessionException
    {
        // The index is assigned directly here, so values below 1 are accepted, unlike the
        // String-typed constructors.
        this.paramIndex = index;
        paramDataTypeJDBC = dataType;
        // The Java name is derived from the JDBC type, so CHAR is kept as CHAR but named "String";
        // converting that name back would give VARCHAR.
        paramDataTypeJavaObj = this.getDataType( paramDataTypeJDBC );
    }

    /**
     * Constructor
     *
     * @param index
     *  parameter position
     * @param dataType
     *  parameter data type (java.sql.Types)
     * @param value
     *  parameter value
     */
    public StoredProcedureParam( int index, int dataType, Object value )
            throws PersistentSessionException
    {
        this( index, dataType );
        this.paramValue = value;
    }

    /**
     * Constructor
     *
     * @param index
     *  parameter position
     * @param dataType
     *  parameter data type (java.sql.Types)
     * @param value
     *  parameter value
     * @param paramIOType
     *  IN, OUT or INOUT
     */
    public StoredProcedureParam( int index, int dataType, Object value, String paramIOType )
            throws PersistentSessionException
    {
        this( index, dataType, value );
        this.paramIOType = paramIOType;
    }

    /**
     * Constructor
     *
     * @param index
     *  parameter position
     * @param dataType
     *  parameter data type (java.sql.Types)
     * @param value
     *  parameter value
     * @param paramIOType
     *  IN, OUT or INOUT
     * @param paramName
     *  name of the parameter
     */
    public StoredProcedureParam( int index, int dataType, Object value,
                                 String paramIOType, String paramName )
            throws PersistentSessionException
    {
        this( index, dataType, value, paramIOType );
        this.paramName = paramName;
    }

    /**
     * Converts the Java object data type (String) to the JDBC data type (int)
     *
     * @param dataType
     *  Java object data type eg. "Integer"
     * @return
     *  associated JDBC data type (int) eg. java.sql.Types.INTEGER
     * @note
     *  Not all of the JDBC data types are supported.
     */
    public int getDataType( String dataType )
            throws PersistentSessionException
    {
        // -1 is never returned, because every unmatched name throws below.
        int retDataType = -1;

        // Matching ignores case. A null name throws NullPointerException here, not
        // PersistentSessionException.
        if ( dataType.equalsIgnoreCase( DATA_TYPE_STRING ))
            retDataType = java.sql.Types.VARCHAR;

        else if ( dataType.equalsIgnoreCase( DATA_TYPE_INTEGER ))
            retDataType = java.sql.Types.INTEGER;

        else if ( dataType.equalsIgnoreCase( DATA_TYPE_DOUBLE ))
            retDataType = java.sql.Types.DOUBLE;

        else if ( dataType.equalsIgnoreCase( DATA_TYPE_FLOAT ))
            retDataType = java.sql.Types.REAL;

        else if ( dataType.equalsIgnoreCase( DATA_TYPE_BOOLEAN ))
            retDataType = java.sql.Types.BIT;

        else if ( dataType.equalsIgnoreCase( DATA_TYPE_TIME ))
            retDataType = java.sql.Types.TIME;

        else if ( dataType.equalsIgnoreCase( DATA_TYPE_DATE ))
            retDataType = java.sql.Types.DATE;

        else if ( dataType.equalsIgnoreCase( DATA_TYPE_TIMESTAMP ))
            retDataType = java.sql.Types.TIMESTAMP;

        else if ( dataType.equalsIgnoreCase( DATA_TYPE_BIG_DECIMAL ))
            retDataType = java.sql.Types.NUMERIC;

        else if ( dataType.equalsIgnoreCase( DATA_TYPE_LONG_INTEGER ))
            retDataType = java.sql.Types.BIGINT;

        else if ( dataType.equalsIgnoreCase( DATA_TYPE_BINARY ))
            retDataType = java.sql.Types.BINARY;

        else if ( dataType.equalsIgnoreCase( DATA_TYPE_CLOB ))
            retDataType = java.sql.Types.CLOB;

        else if ( dataType.equalsIgnoreCase( DATA_TYPE_BLOB ))
            retDataType = java.sql.Types.BLOB;

        else if ( dataType.equalsIgnoreCase( DATA_TYPE_ARRAY ))
            retDataType = java.sql.Types.ARRAY;

        else if ( dataType.equalsIgnoreCase( DATA_TYPE_STRUCT ))
            retDataType = java.sql.Types.STRUCT;

        else if ( dataType.equalsIgnoreCase( DATA_TYPE_REF ))
            retDataType = java.sql.Types.REF;

        else
      throw new PersistentSessionException( CxContext.msgs.generateMsg( 16220,
            6, dataType));

        return retDataType;
    }

    /**
     * Converts the JDBC data type (int) to the Java object data type (String)
     *
     * @param dataType
     *  JDBC data type eg. java.sql.Types.INTEGER
     * @return
     *  associated Java object data type (String) eg. "Integer"
     */
    public String getDataType( int dataType )
            throws PersistentSessionException
    {
      String retDataType = null;
      // Several JDBC types share one Java name, so the mapping is not reversible. For example,
      // CHAR maps to "String", which maps back to VARCHAR.
      switch( dataType )
      {
         case java.sql.Types.VARCHAR:
         case java.sql.Types.CHAR:
         case java.sql.Types.LONGVARCHAR:
            retDataType = DATA_TYPE_STRING;
            break;

         case java.sql.Types.INTEGER:
         // The smaller integer types are widened to Integer, and "Integer" maps back to INTEGER.
         case java.sql.Types.TINYINT:
         case java.sql.Types.SMALLINT:
            retDataType = DATA_TYPE_INTEGER;
            break;

         case java.sql.Types.DOUBLE:
         // JDBC FLOAT is double precision, so it joins DOUBLE as "Double". Only REAL maps to
         // "Float", and "Float" maps back to REAL.
         case java.sql.Types.FLOAT:
            retDataType = DATA_TYPE_DOUBLE;
            break;

         case java.sql.Types.REAL:
            retDataType = DATA_TYPE_FLOAT;
            break;

         case java.sql.Types.BIT:
            retDataType = DATA_TYPE_BOOLEAN;
            break;

         case java.sql.Types.TIME:
            retDataType = DATA_TYPE_TIME;
            break;

         case java.sql.Types.DATE:
            retDataType = DATA_TYPE_DATE;
            break;

         case java.sql.Types.TIMESTAMP:
            retDataType = DATA_TYPE_TIMESTAMP;
            break;

         case java.sql.Types.NUMERIC:
         // DECIMAL shares "java.math.BigDecimal" with NUMERIC, and that name maps back to NUMERIC.
         case java.sql.Types.DECIMAL:
            retDataType = DATA_TYPE_BIG_DECIMAL;
            break;

         case java.sql.Types.BIGINT:
            retDataType = DATA_TYPE_LONG_INTEGER;
            break;

         case java.sql.Types.BINARY:
         // All three binary forms become "byte[]", which maps back to BINARY.
         case java.sql.Types.VARBINARY:
         case java.sql.Types.LONGVARBINARY:
            retDataType = DATA_TYPE_BINARY;
            break;

         case java.sql.Types.BLOB:
            retDataType = DATA_TYPE_BLOB;
            break;

         case java.sql.Types.CLOB:
            retDataType = DATA_TYPE_CLOB;
            break;

         case java.sql.Types.ARRAY:
            retDataType = DATA_TYPE_ARRAY;
            break;

         case java.sql.Types.STRUCT:
            retDataType = DATA_TYPE_STRUCT;
            break;

         case java.sql.Types.REF:
            retDataType = DATA_TYPE_REF;
            break;

         // Any JDBC type not listed above is rejected, with its numeric code in the message.
         default:
        Integer intValue = new Integer(dataType);
         throw new PersistentSessionException( CxContext.msgs.generateMsg( 16221,
               6, intValue.toString()));
      }

      return retDataType;
    }

    /** set the parameter position */
    public void setParamIndex( int paramIndex )
            throws PersistentSessionException
    {
        // Positions are 1-based, so 0 and negative values are rejected.
        if ( paramIndex < 1 )
      {
        Integer intValue = new Integer( paramIndex );
         throw new PersistentSessionException( CxContext.msgs.generateMsg( 16219,
               6, intValue.toString() ) );
      }

        this.paramIndex = paramIndex;
    }

    /** get the parameter position */
    public int getParamIndex()
    {
        return paramIndex;
    }

    /** set the parameter Java object data type */
    public void setParamDataTypeJavaObj( String paramDataType )
            throws PersistentSessionException
    {
        paramDataTypeJavaObj = paramDataType;
        // Setting the Java name re-derives the JDBC type, keeping the two forms in step.
        paramDataTypeJDBC = this.getDataType( paramDataType );
    }

    /** get the parameter Java object data type */
    public String getParamDataTypeJavaObj()
    {
        return paramDataTypeJavaObj;
    }

    /** set the parameter JDBC data type */
    public void setParamDataTypeJDBC( int paramDataType )
            throws PersistentSessionException
    {
        paramDataTypeJDBC = paramDataType;
        // Setting the JDBC type re-derives the Java name, keeping the two forms in step.
        paramDataTypeJavaObj = this.getDataType( paramDataType );
    }

    /** get the parameter JDBC data type */
    public int getParamDataTypeJDBC()
    {
        return paramDataTypeJDBC;
    }

    /** set the parameter data value */
    public void setParamValue( Object paramValue )
    {
        // The value is not checked against the declared data type.
        this.paramValue = paramValue;
    }

    /** get the parameter data value */
    public Object getParamValue()
    {
        return paramValue;
    }

    /** set the parameter type */
    public void setParamIOType( String paramType )
    {
        // The value is stored as given; it is not checked against IN, OUT or INOUT.
        paramIOType = paramType;
    }

    /** get the parameter type */
    public String getParamIOType()
    {
        return paramIOType;
    }

    /** set the parameter name */
    public void setParamName( String paramName )
    {
        this.paramName = paramName;
    }

    /** get the parameter name */
    public String getParamName()
    {
        return paramName;
    }
}
