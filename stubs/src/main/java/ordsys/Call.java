/*
 * Stand-in for the database server that owns the ORDSYS media types, written for this project.
 * It is not the vendor's code. This file holds one method call as the block runner makes it.
 */
package ordsys;

import java.sql.SQLException;

import oracle.jdbc.driver.OracleConnection;
import oracle.sql.STRUCT;

/**
 * One call of a type's method. For a member call self is the working copy of the object (a
 * member procedure's changes to it go back to the caller as a new STRUCT); for a static call self
 * is null. A method may replace args[i] (an OUT or IN OUT argument, e.g. a destination object as
 * a new STRUCT); the runner writes it back when the argument was a bind or a variable.
 */
final class Call
{
  final OracleConnection conn;
  /** Type name without schema, upper case, e.g. ORDIMAGE. */
  final String type;
  /** Method name, upper case, e.g. SETPROPERTIES. */
  final String method;
  final Media self;
  /** Argument values by position (a `NAME => value` argument counts by its position). */
  final Object[] args;

  Call(OracleConnection conn, String type, String method, Media self, Object[] args)
  {
    this.conn = conn;
    this.type = type;
    this.method = method;
    this.self = self;
    this.args = args;
  }

  /** An error of this call: the message names type and method. */
  SQLException error(String message)
  {
    return new SQLException(type + "." + method + ": " + message);
  }

  /** Checks the number of arguments. */
  Call arity(int n)
    throws SQLException
  {
    if (args.length != n) {
      throw error("takes " + n + " arguments, got " + args.length);
    }
    return this;
  }

  String str(int i)
  {
    return args[i] == null ? null : args[i].toString();
  }

  Number num(int i)
    throws SQLException
  {
    if (args[i] != null && !(args[i] instanceof Number)) {
      throw error("argument " + (i + 1) + " is not a number: " + args[i]);
    }
    return (Number) args[i];
  }

  /** The working copy of an object argument (null for SQL NULL). */
  Media media(int i)
    throws SQLException
  {
    if (args[i] == null) {
      return null;
    }
    if (!(args[i] instanceof STRUCT)) {
      throw error("argument " + (i + 1) + " is not an object: " + args[i]);
    }
    return Media.of((STRUCT) args[i]);
  }
}
