package FlowControl;

/**
 * Describes a flow control resource: its name, the class of resource the factory makes for it
 * and the arguments of that class's constructor.
 */
public class FCSDescriptor implements Cloneable {

	protected String name;
	protected String queClass;
	protected Object[] createArgs = new Object[0];

	public FCSDescriptor(String name) {
		this.name = name;
	}

	public FCSDescriptor(FCSDescriptor other) {
		this.name = other.name;
		this.queClass = other.queClass;
		this.createArgs = other.createArgs;
	}

	public String getName() {
		return name;
	}

	public String getQueClass() {
		return queClass;
	}

	public void setQueClass(String queClass) {
		this.queClass = queClass;
	}

	public Object[] getCreateArgs() {
		return createArgs;
	}

	public void setCreateArgs(Object[] createArgs) {
		this.createArgs = (createArgs == null) ? new Object[0] : createArgs;
	}

	public boolean isEqual(FCSDescriptor other) {
		return other != null && name.equals(other.name)
			&& (queClass == null ? other.queClass == null : queClass.equals(other.queClass));
	}

	public String toString() {
		return name + "(" + queClass + ")";
	}
}
