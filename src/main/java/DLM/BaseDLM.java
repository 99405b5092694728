package DLM;

/**
 * Base of the classes of native maps: an object of such a class is taken from its DLMManager,
 * used, and given back under the name of its DLM.
 */
public class BaseDLM {

	private String dlmName;

	public BaseDLM() {
	}

	public String getName() {
		return dlmName;
	}

	public void setName(String dlmName) {
		this.dlmName = dlmName;
	}
}
