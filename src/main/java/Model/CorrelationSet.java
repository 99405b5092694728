package Model;

import java.io.Serializable;

/**
 * The set of correlation properties of a service call.
 */
public class CorrelationSet implements Serializable {

	static final long serialVersionUID = 1234554321L;
}
