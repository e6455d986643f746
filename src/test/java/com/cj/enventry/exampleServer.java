/*
 * Starts an embedded Tomcat that serves src/example as the root web application, with JNDI naming
 * enabled, and returns it already running.
 */
package com.cj.enventry;

import java.io.File;
import org.apache.catalina.startup.Tomcat;

/** Runs src/example in an embedded Tomcat with java:comp/env naming. */
public class exampleServer
{
  public static Tomcat start(int port) throws Exception
  {
    Tomcat tomcat = new Tomcat();
    tomcat.setBaseDir("target/tomcat");
    tomcat.setPort(port);
    // Calling getConnector creates the default connector so the port is bound; port 0 lets the
    // system pick a free one.
    tomcat.getConnector();
    tomcat.enableNaming();
    tomcat.addWebapp("", new File("src/example").getAbsolutePath());
    tomcat.start();
    return tomcat;
  }

  public static void main(String[] args) throws Exception
  {
    start(8080).getServer().await();
  }
}
