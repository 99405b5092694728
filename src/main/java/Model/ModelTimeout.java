package Model;

import java.io.Serializable;

/**
 * The time-out of a service call; a service without one waits without limit.
 */
public class ModelTimeout implements Serializable {

	static final long serialVersionUID = 1234554321L;
}
