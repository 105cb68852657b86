/*
 * Stand-in for the database server that owns the ORDSYS media types, written for this project.
 * It is not the vendor's code. This file holds the methods of the types and their dispatch.
 */
package ordsys;

import java.sql.SQLException;

import oracle.sql.BFILE;
import oracle.sql.BLOB;

/**
 * Dispatch of one call by type and method name: statics() for TYPE.M(...), signature() for
 * ORDIMAGESIGNATURE members, member() for what every media type (ORDIMAGE, ORDAUDIO, ORDVIDEO,
 * ORDDOC) has, image() for the rest of ORDIMAGE. Only the methods the client classes reach are
 * served; any other raises SQLException naming it. The media methods at the end of this file
 * hand on to their own files.
 */
final class Methods
{
  private Methods()
  {
  }

  static Object call(Call c)
    throws SQLException
  {
    if (c.self == null) {
      return statics(c);
    }
    if (c.type.equals("ORDIMAGESIGNATURE")) {
      return signature(c);
    }
    if (!c.self.has("SOURCE")) {
      throw c.error("method not known");
    }
    return member(c);
  }

  private static Object statics(Call c)
    throws SQLException
  {
    switch (c.method)
    {
      case "INIT":
        c.arity(0);
        Media m = Media.empty(c.type);
        if (c.type.equals("ORDIMAGESIGNATURE")) {
          m.set("SIGNATURE", new BLOB());
        }
        else if (m.has("SOURCE")) {
          m.set("SOURCE", Media.newSource());
        }
        else {
          throw c.error("method not known");
        }
        return m.toStruct(c.conn);
      case "EVALUATESCORE":
        return signatureEvaluateScore(c);
      case "ISSIMILAR":
        return signatureIsSimilar(c);
      default:
        throw c.error("method not known");
    }
  }

  private static Object signature(Call c)
    throws SQLException
  {
    switch (c.method)
    {
      case "GENERATESIGNATURE":
        return signatureGenerate(c);
      default:
        throw c.error("method not known");
    }
  }

  /** Members every media type has. */
  private static Object member(Call c)
    throws SQLException
  {
    Media self = c.self;
    Media source = self.source();
    switch (c.method)
    {
      case "DELETECONTENT":
        c.arity(0);
        BLOB local = self.localData();
        if (local != null) {
          local.truncate(0);
        }
        return null;
      case "SETUPDATETIME":
        c.arity(1);
        source.set("UPDATETIME", c.args[0] == null ? Media.now() : c.args[0]);
        return null;
      case "GETSOURCE":
        c.arity(0);
        if (source.get("SRCTYPE") == null) {
          return null;
        }
        return source.get("SRCTYPE") + "://" + source.get("SRCLOCATION") + "/" + source.get("SRCNAME");
      case "GETBFILE":
        c.arity(0);
        if (!"FILE".equalsIgnoreCase((String) source.get("SRCTYPE"))) {
          throw c.error("the source type is " + source.get("SRCTYPE") + ", not FILE");
        }
        return new BFILE((String) source.get("SRCLOCATION"), (String) source.get("SRCNAME"));
      case "IMPORT":
        c.arity(1);
        self.loadContent(Sources.read((String) source.get("SRCTYPE"), (String) source.get("SRCLOCATION"),
          (String) source.get("SRCNAME")));
        return null;
      case "IMPORTFROM":
        c.arity(4);
        byte[] bytes = Sources.read(c.str(1), c.str(2), c.str(3));
        source.set("SRCTYPE", c.str(1));
        source.set("SRCLOCATION", c.str(2));
        source.set("SRCNAME", c.str(3));
        self.loadContent(bytes);
        return null;
      case "EXPORT":
        c.arity(4);
        Sources.write(c.str(1), c.str(2), c.str(3), self.content());
        return null;
      default:
        break;
    }
    if (c.type.equals("ORDIMAGE")) {
      return image(c);
    }
    if (c.method.equals("SETPROPERTIES")) {
      return avSetProperties(c);
    }
    throw c.error("method not known");
  }

  private static Object image(Call c)
    throws SQLException
  {
    switch (c.method)
    {
      case "SETPROPERTIES":
        return imageSetProperties(c);
      case "CHECKPROPERTIES":
        return imageCheckProperties(c);
      case "PROCESS":
        return imageProcess(c);
      case "PROCESSCOPY":
        return imageProcessCopy(c);
      case "COPY":
        return imageCopy(c);
      case "GETMETADATA":
        return imageGetMetadata(c);
      case "PUTMETADATA":
        return imagePutMetadata(c);
      case "GETDICOMMETADATA":
        return imageGetDicomMetadata(c);
      default:
        throw c.error("method not known");
    }
  }

  // Media methods, served by their own files: ImageMedia, Dicom, AvMedia and Signatures.
  // A member procedure edits c.self; a function returns its value; OUT arguments go into c.args.

  /** ORDIMAGE SETPROPERTIES() and SETPROPERTIES(description). */
  static Object imageSetProperties(Call c)
    throws SQLException
  {
    return ImageMedia.setProperties(c);
  }

  /** ORDIMAGE CHECKPROPERTIES(): returns a Boolean (the checkProperties block). */
  static Object imageCheckProperties(Call c)
    throws SQLException
  {
    return ImageMedia.checkProperties(c);
  }

  /** ORDIMAGE PROCESS(command). */
  static Object imageProcess(Call c)
    throws SQLException
  {
    return ImageMedia.process(c);
  }

  /** ORDIMAGE PROCESSCOPY(command, dest): the new dest STRUCT goes into c.args[1]. */
  static Object imageProcessCopy(Call c)
    throws SQLException
  {
    return ImageMedia.processCopy(c);
  }

  /** ORDIMAGE COPY(dest): the new dest STRUCT goes into c.args[0]. */
  static Object imageCopy(Call c)
    throws SQLException
  {
    return ImageMedia.copy(c);
  }

  /** ORDIMAGE GETMETADATA(tag): returns a java.util.List of OPAQUE (SYS.XMLTYPE). */
  static Object imageGetMetadata(Call c)
    throws SQLException
  {
    return ImageMedia.getMetadata(c);
  }

  /** ORDIMAGE PUTMETADATA(xml OPAQUE, tag, encoding). */
  static Object imagePutMetadata(Call c)
    throws SQLException
  {
    return ImageMedia.putMetadata(c);
  }

  /** ORDIMAGE GETDICOMMETADATA(option): returns an OPAQUE. */
  static Object imageGetDicomMetadata(Call c)
    throws SQLException
  {
    return Dicom.getDicomMetadata(c);
  }

  /** ORDAUDIO, ORDVIDEO, ORDDOC SETPROPERTIES(ctx, setComments Boolean). */
  static Object avSetProperties(Call c)
    throws SQLException
  {
    return AvMedia.setProperties(c);
  }

  /** ORDIMAGESIGNATURE GENERATESIGNATURE(image). */
  static Object signatureGenerate(Call c)
    throws SQLException
  {
    return Signatures.generate(c);
  }

  /** Static ORDIMAGESIGNATURE.EVALUATESCORE(s1, s2, weights): returns a Number. */
  static Object signatureEvaluateScore(Call c)
    throws SQLException
  {
    return Signatures.evaluateScore(c);
  }

  /** Static ORDIMAGESIGNATURE.ISSIMILAR(s1, s2, weights, threshold): returns 1 or 0. */
  static Object signatureIsSimilar(Call c)
    throws SQLException
  {
    return Signatures.isSimilar(c);
  }
}
