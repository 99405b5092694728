/*
 * Starts servers with bad options or configuration and checks each exit code and the message
 * written to the server output. Each test uses its own fresh home and an unused port with no name
 * server behind it.
 */
package Server;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.Path;

import org.junit.Test;

/**
 * Option and configuration errors stop the server before it reaches the ORB.
 */
public class InterchangeServerOptionsTest
{
  @Test
  public void passwordWithoutUserIsRefused() throws Exception
  {
    File home = ServerLauncher.freshHome();
    Process p = ServerLauncher.server(home, ServerLauncher.freePort(), "-sOpt", "-psecret");
    assertEquals(1, ServerLauncher.exitCode(p, 60));
    assertTrue(ServerLauncher.serverOutput(home).contains("[MsgID: 9]"));
  }

  @Test
  public void emptyLocaleStopsTheBoot() throws Exception
  {
    File home = ServerLauncher.freshHome();
    Path cfg = new File(home, "InterchangeSystem.cfg").toPath();
    StringBuilder sb = new StringBuilder();
    // Every line whose trimmed, uppercased text starts with LOCALE becomes "LOCALE=", which leaves
    // the locale empty; all other lines are kept.
    for (String line : Files.readAllLines(cfg))
      sb.append(line.trim().toUpperCase().startsWith("LOCALE") ? "LOCALE=" : line).append('\n');
    Files.write(cfg, sb.toString().getBytes());

    Process p = ServerLauncher.server(home, ServerLauncher.freePort(), "-sOpt");
    // This case exits with 255, while the option errors exit with 1.
    assertEquals(255, ServerLauncher.exitCode(p, 60));
    assertTrue(ServerLauncher.serverOutput(home).contains("is not a locale known to this system"));
  }

  @Test
  public void unknownOptionPrintsUsage() throws Exception
  {
    File home = ServerLauncher.freshHome();
    // No -s is given, so the unknown -x alone must bring up the usage text.
    Process p = ServerLauncher.server(home, ServerLauncher.freePort(), "-x");
    assertEquals(1, ServerLauncher.exitCode(p, 60));
    assertTrue(ServerLauncher.serverOutput(home).contains("Usage: server"));
  }
}
