// Stand-in for the vendor's JDBC driver: written for this project from its callers, not the
// vendor's code. The base of every value the stand-in driver passes as a database value.
package oracle.sql;

public abstract class Datum
{
}
