<%@ taglib uri="http://cj.com/enventry" prefix="e" %>
<p>greeting: <e:getEntry name="greeting"/></p>
<p>missing: <e:getEntry name="missing">fallback</e:getEntry></p>
<p>no body: [<e:getEntry name="missing"/>]</p>
<e:getEntry id="g" name="greeting"/>
<p>upper case: <%= g.toUpperCase() %></p>
<e:getEntry id="n" name="count" type="java.lang.Integer"/>
<p>count + 1: <%= n + 1 %></p>
