// Stand-in for the vendor's JDBC driver: written for this project from its callers, not the
// vendor's code. Serves a java.sql interface through a Proxy: a call goes to the public method
// of the same name and parameter types in the subclass; any other call is not supported.
package oracle.jdbc;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.sql.SQLFeatureNotSupportedException;

abstract class ProxyHandler
  implements InvocationHandler
{
  <T> T proxy(Class<T> type)
  {
    return type.cast(Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[] { type }, this));
  }

  public Object invoke(Object proxy, Method method, Object[] args)
    throws Throwable
  {
    if (method.getName().equals("equals") && method.getDeclaringClass() == Object.class)
      return proxy == args[0];
    Method own;
    try
    {
      own = getClass().getMethod(method.getName(), method.getParameterTypes());
    }
    catch (NoSuchMethodException e)
    {
      throw new SQLFeatureNotSupportedException(method.getName() + " is not supported by the stand-in driver");
    }
    try
    {
      return own.invoke(this, args);
    }
    catch (InvocationTargetException e)
    {
      throw e.getCause();
    }
  }
}
