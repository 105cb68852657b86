/*
 * Wraps an ORDSYS.ORDImageSignature object. It generates a signature on the server from an
 * OrdImage and compares two signatures through the server's evaluateScore and isSimilar functions,
 * each run as a PL/SQL call on the first signature's connection. Instances read from the database
 * get that connection in create.
 */
package oracle.ord.im;

import java.sql.SQLException;

import oracle.jdbc.OracleCallableStatement;
import oracle.jdbc.OracleConnection;
import oracle.jdbc.OracleTypes;
import oracle.jpub.runtime.MutableStruct;
import oracle.sql.BLOB;
import oracle.sql.CustomDatum;
import oracle.sql.CustomDatumFactory;
import oracle.sql.Datum;
import oracle.sql.ORAData;
import oracle.sql.ORADataFactory;
import oracle.sql.STRUCT;

public class OrdImageSignature
  extends OrdImageSignatureBase
{
  /**
   * Set only by create in this class, so a signature built with the no-argument constructor has a
   * null conn and fails with a NullPointerException as the first argument of evaluateScore or
   * isSimilar.
   */
  OracleConnection conn = null;
  
  BLOB getSignature()
    throws SQLException
  {
    return super.get_Signature();
  }
  
  void setSignature(BLOB signature)
    throws SQLException
  {
    super.set_Signature(signature);
  }
  
  /**
   * Only the struct is taken from the base helper's result, so this object keeps its own context
   * and connection.
   */
  public void generateSignature(OrdImage ordimage)
    throws SQLException
  {
    
    OrdImageSignatureBase signature = super._generateSignature(ordimage);
    _struct = signature._struct;
  }
  
  /**
   * signature1.conn must be set. The bind order must follow the placeholders after the result
   * slot.
   */
  public static float evaluateScore(OrdImageSignature signature1, OrdImageSignature signature2, String weightStr)
    throws SQLException
  {
    String sql = 
      "BEGIN "+
      " ? := ordsys.ordimagesignature.evaluateScore(?, ?, ?); " + 
      "END; ";

    // parameter 1 is the function result
    int i=2;
    float score=0;
    // The statement is prepared before the try, so a failed prepare leaves nothing to close.
    OracleCallableStatement cstmt = ( OracleCallableStatement)(signature1.conn.prepareCall(sql));

    try
    {
      cstmt.setObject(i++, signature1);
      cstmt.setObject(i++, signature2);
      cstmt.setString(i++, weightStr);
      cstmt.registerOutParameter(1, OracleTypes.FLOAT);
      cstmt.execute();
      score = cstmt.getFloat(1);
    }
    finally
    {
      cstmt.close();
    }
    return score;
  }
  
  /**
   * Returns the server's integer result unchanged.
   */
  public static int isSimilar(OrdImageSignature signature1, OrdImageSignature signature2, String weight, float threshold)
    throws SQLException
  {
    String sql = 
      "BEGIN "+
      " ? := ordsys.ordimagesignature.isSimilar(?, ?, ?, ?); " + 
      "END; ";

    // parameter 1 is the function result
    int i=2;
    int res=0;
    OracleCallableStatement cstmt = ( OracleCallableStatement)(signature1.conn.prepareCall(sql));

    try
    {
      cstmt.setObject(i++, signature1);
      cstmt.setObject(i++, signature2);
      cstmt.setString(i++, weight);
      cstmt.setFloat(i++, threshold);
      cstmt.registerOutParameter(1, OracleTypes.INTEGER);
      cstmt.execute();
      res = cstmt.getInt(1);
    }
    finally
    {
      cstmt.close();
    }
    return res;
  }
  
  /**
   * Typed as the base class but holding an OrdImageSignature, so getFactory().create runs the
   * override below and returns subclass instances.
   */
  static final OrdImageSignatureBase _OrdImageSignatureFactory = new OrdImageSignature();
  
  public static ORADataFactory getORADataFactory()
  {
    return _OrdImageSignatureORADataFactory;
  }
  
  public static CustomDatumFactory getFactory() {
    return _OrdImageSignatureFactory;
  }
  
  protected static final ORADataFactory _OrdImageSignatureORADataFactory =
    new ORADataFactory()
  {
        public ORAData create(Datum datum, int sqlType)
            throws SQLException
    {
      return (ORAData)OrdImageSignature.getFactory().create(datum, sqlType);
    }
  };
  
  /**
   * A null datum yields null. Otherwise the new signature wraps the STRUCT, gets a context on the
   * STRUCT's connection and takes conn from that context.
   */
  public CustomDatum create(Datum datum, int sqlType)
    throws SQLException
  {
    if (datum == null) {
      return null;
    }
    OrdImageSignature o = new OrdImageSignature();
    o._struct = new MutableStruct((STRUCT)datum, _sqlType, _factory);
    o._ctx = new OrdImageSignatureBase._Ctx(((STRUCT)datum).getConnection());
    o.conn = (OracleConnection)o._ctx.getConnection();
    return o;
  }
}
