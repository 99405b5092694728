/*
 * Hands a remote caller the reference for an existing IDLController. IgetIdlController registers
 * that controller with OrbObjActivator, narrows the result to IConnController, and throws
 * ICwServerNullException when registration fails.
 */
package Connector;

import PrineVel.CxContext;
import PrineVel.Exceptions.CorbaActiveObjException;
import PrineVel.Messaging.IIOP.IDLController;

import PrideTia.IConnController;
import PrideTia.IConnControllerHelper;
import PrideTia.IControllerWrapperPOA;
import PrideTia.ICwServerNullException;

import Server.OrbObjActivator;

/**
 * The <EM>IdlControllerWrapper</EM> class implements the
 * IDL interface definition for the Controller Wrapper
 */
public class IdlControllerWrapper extends IControllerWrapperPOA {
    
    private static final String copyright = "(C) Copyright Example Vendor 1997, 2003.";
    /**
     * Supplied at construction; no reference is cached, so the controller is registered again on
     * every IgetIdlController call.
     */
    private IDLController theIdlController;
    
    public IdlControllerWrapper(IDLController theIdlController) {
        this.theIdlController = theIdlController;
    }

    /**
     * Register the wrapped IDL controller and return its reference.
     * @return  IConnController object.
     * @throws ICwServerNullException
     */
    public IConnController IgetIdlController()
        throws ICwServerNullException {
        IConnController rv = null;
        try {
            rv = IConnControllerHelper.narrow(
                OrbObjActivator.registerObject(theIdlController));
        } catch (CorbaActiveObjException e) {
            // Logged and swallowed so that the null check below reports every registration failure
            // the same way.
            CxContext.log.logMsg(e.getMessage());
        }
        if (rv != null) {
            return rv;
        }
        // Catalogue message 40 of type 2 with codes 0, 12 and 0, the same failure the other
        // registering getters use.
        throw new ICwServerNullException(
            CxContext.msgs.generateMsg(40, 2).getMsg(), 0, 12, 0);
    }
}
