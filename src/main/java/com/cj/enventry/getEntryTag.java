/*
 * Looks up a JNDI environment entry named by the name attribute under java:comp/env, falling back
 * to the tag's body text when the lookup throws. The result is written to the page output, or
 * stored as a page attribute under id when id is set. doAfterBody captures the body before
 * doEndTag uses it.
 */
package com.cj.enventry;

import javax.naming.InitialContext;
import javax.servlet.jsp.JspException;
import javax.servlet.jsp.PageContext;
import javax.servlet.jsp.tagext.BodyContent;
import javax.servlet.jsp.tagext.BodyTagSupport;

public class getEntryTag extends BodyTagSupport
{
  private String sBody = null;
  private String id = null;
  private String name = null;
  private String type = null;

  public void setId (String v_id) { this.id = v_id; }
  public String getId() { return this.id; }

  public void setName (String v_name) { this.name = v_name; }
  public String getName() { return this.name; }

  public void setType (String v_type) { this.type = v_type; }
  public String getType() { return this.type; }

  public int doAfterBody() throws JspException
  {
    BodyContent body = getBodyContent();

    if(body==null) this.sBody="";
    else
    {
      if((this.sBody=body.getString())==null) this.sBody="";
    }

    // Clearing stops the buffered body from being emitted as page output.
    if(body !=null) body.clearBody();

    return SKIP_BODY;
  }

  public final int doEndTag() throws JspException
  {
    // With an empty tag, doAfterBody never runs, so the fallback is an empty string.
    if(this.sBody==null) this.sBody="";

    Object result = null;

    try
    {
      InitialContext initCtx = new InitialContext();
      result=initCtx.lookup("java:comp/env/"+this.name);
    }
    catch (Exception e)
    {
      // Any failure, including a missing entry, falls back to the body text.
      result=this.sBody;
    }

    if((this.id == null))
    {
      try
      {
        pageContext.getOut().write(""+result);
      }
      catch (Exception ex)
      {
        throw new JspException("Could not write data " + ex.getMessage());
      }
    }
    else
        pageContext.setAttribute(this.id,result,PageContext.PAGE_SCOPE);

    // Resets fields so a reused handler carries no values into its next use.
    dropData();

    return EVAL_PAGE;
  }

  public void release()
  {
    dropData();
  }

  private void dropData ()
  {
    this.id = null;
    this.name = null;
    this.type = null;
    this.sBody = null;
  }
}
