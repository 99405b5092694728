/*
 * A subtype of accessor registration failure, declared by registerAccessors; it carries only an
 * optional message.
 */
package Zenlalor.flowmonitor.console.rdbmsstorage;

public class DuplicateAccessorException extends AccessorRegistrationFailedException {
    public static final String copyright = "(C) Copyright Example Company 1997, 2003.";
    public DuplicateAccessorException() {
        super();
    }

    public DuplicateAccessorException(String s) {
        super(s);
    }
}
