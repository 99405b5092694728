package PrineVel;

import org.junit.Before;
import org.junit.Test;

public class NameFormatHandlerTest
{
	@Before
	public void setUp() throws Exception
	{
		if (CxContext.msgs == null)
			CxContext.msgs = new CxMsgFormat(null, "Test", null);
	}

	// an empty business object string is a format error, not an endless parse
	@Test(timeout = 10000, expected = BOFormatException.class)
	public void anEmptyStringIsRefused() throws Exception
	{
		new NameFormatHandler().getBO("", null);
	}
}
