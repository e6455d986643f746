/*
 * Starts the example server once on a free port, reads its root page into a shared string, checks
 * each expected text against that page, and stops the server after all tests.
 */
package com.cj.enventry;

import static org.junit.Assert.assertTrue;

import java.net.URL;
import java.util.Scanner;
import org.apache.catalina.startup.Tomcat;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

public class getEntryTagTest
{
  private static Tomcat tomcat;
  private static String page;

  @BeforeClass
  public static void fetchPage() throws Exception
  {
    tomcat = exampleServer.start(0);
    URL url = new URL("http://localhost:" + tomcat.getConnector().getLocalPort() + "/");
    try (Scanner in = new Scanner(url.openStream(), "UTF-8"))
    {
      // The \A delimiter matches only the start of input, so next() returns the whole response as
      // one token.
      page = in.useDelimiter("\\A").next();
    }
  }

  @AfterClass
  public static void stop() throws Exception
  {
    tomcat.stop();
    tomcat.destroy();
  }

  private static void assertShows(String text)
  {
    // The page is passed as the failure message so a failed check shows the full HTML.
    assertTrue(page, page.contains(text));
  }

  @Test
  public void printsTheEntry() { assertShows("greeting: Hello</p>"); }

  @Test
  public void missingEntryGivesTheBodyOrNothing()
  {
    assertShows("missing: fallback</p>");
    assertShows("no body: []");
  }

  @Test
  public void idDeclaresAStringByDefault() { assertShows("upper case: HELLO</p>"); }

  @Test
  public void typeDeclaresThatClass() { assertShows("count + 1: 42</p>"); }
}
