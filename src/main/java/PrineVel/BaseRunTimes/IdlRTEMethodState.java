/*
 * Adapts an RTEntityMethodState to the IRTEMethodState CORBA interface, reading the wrapped
 * object's execution state, name and status fields each time a client asks.
 */
package PrineVel.BaseRunTimes;

import PrideTia.IRTEMethodStatePOA;

/**
 * CORBA servant exposing the state of a run time entity method.
 */

public class IdlRTEMethodState extends IRTEMethodStatePOA
{

    private static final String copyright = "(C) Copyright Sample Systems 1997, 2003.";

    private RTEntityMethodState state;
    private final static String NONAME = "";

    public IdlRTEMethodState( RTEntityMethodState state )
    {
        this.state = state;
    }

    public int IrteMethodStateValue()
    {
        return state.executionState;
    }

    public String IrteMethodName()
    {
        String result;
        result = state.name;
        // A null name becomes the empty NONAME string because a CORBA string result cannot carry
        // null.
        if (result == null)
        {
            result = NONAME;
        }
        return result;
    }

    public int Istatus()
    {
        return state.status;
    }
};
