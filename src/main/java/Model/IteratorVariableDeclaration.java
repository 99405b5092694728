package Model;

import java.io.Serializable;

/**
 * The declaration of the variable an iterator steps with.
 */
public class IteratorVariableDeclaration implements Serializable {

	static final long serialVersionUID = 1234554321L;
}
