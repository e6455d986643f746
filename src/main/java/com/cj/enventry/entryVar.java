/*
 * Declares a page scripting variable for the entry tag, named by its id attribute and typed by its
 * type attribute, or java.lang.String when no type is given.
 */
package com.cj.enventry;

import javax.servlet.jsp.tagext.TagData;
import javax.servlet.jsp.tagext.TagExtraInfo;
import javax.servlet.jsp.tagext.VariableInfo;

public class entryVar extends TagExtraInfo
{
  /**
   * Implement the getVariableInfo method
   */
  public VariableInfo[] getVariableInfo(TagData data)
  {
    VariableInfo[] info = null;
    String name = null,
           class_name = null;

    name=data.getAttributeString("id");
    class_name=data.getAttributeString("type");

    // Without an id the tag stores nothing, so no variable is declared.
    if (name==null) return null;
    if(class_name==null) class_name="java.lang.String";

    info = new VariableInfo[1];
    // The variable is newly declared and only visible after the end tag.
    info[0] = new VariableInfo( name, class_name, true, VariableInfo.AT_END );

    return info;
   }
}
