package PrineVel.util.cleanup;

import java.io.File;
import java.util.Timer;
import java.util.TimerTask;

/**
 * Deletes temporary files once their users are done: a registered file is deleted a while
 * after registration, long enough for a client to fetch it, and at the latest when the process
 * ends. A file renamed in the meantime is left alone.
 */
public class FileCleanUp
{
    private static final String copyright = "(C) Copyright Sample Vendor 1997, 2003.";

    /**
     * Ten minutes.
     */
    private static final long DELETE_DELAY_MILLIS = 10 * 60 * 1000L;

    private static Timer timer;

    public static void register(final File file)
    {
        if (file == null)
            return;
        file.deleteOnExit();
        synchronized (FileCleanUp.class)
        {
            if (timer == null)
                timer = new Timer("FileCleanUp", true);
        }
        timer.schedule(new TimerTask()
        {
            public void run()
            {
                file.delete();
            }
        }, DELETE_DELAY_MILLIS);
    }
}
