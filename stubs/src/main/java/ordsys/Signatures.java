/*
 * A stand-in for the database server's image signature methods (ORDSYS.ORDIMAGESIGNATURE
 * generateSignature, evaluateScore and isSimilar), written for this project from the callers in
 * 001_im. It is not the vendor's code.
 */
package ordsys;

import java.awt.image.BufferedImage;
import java.nio.ByteBuffer;
import java.sql.SQLException;
import java.util.List;

import oracle.sql.BLOB;

/**
 * A signature holds a colour histogram (4 levels per channel, 64 bins, each the share of pixels)
 * and a 4 by 4 grid of average red, green and blue values, as floats.
 */
final class Signatures
{
  private static final int BINS = 64;
  private static final int GRID = 4;
  private static final int FLOATS = BINS + GRID * GRID * 3;

  private Signatures()
  {
  }

  /** GENERATESIGNATURE(image): the signature of the image's content, into this one's BLOB. */
  static Object generate(Call c)
    throws SQLException
  {
    c.arity(1);
    Media image = c.media(0);
    if (image == null || !image.type.equals("ORDIMAGE"))
    {
      throw c.error("the argument is not an ORDIMAGE");
    }
    byte[] signature = generate(image.content());
    BLOB blob = (BLOB) c.self.get("SIGNATURE");
    if (blob == null)
    {
      blob = new BLOB();
      c.self.set("SIGNATURE", blob);
    }
    blob.truncate(0);
    blob.setBytes(1, signature);
    return null;
  }

  /** EVALUATESCORE(s1, s2, weights): the score as a Float. */
  static Object evaluateScore(Call c)
    throws SQLException
  {
    c.arity(3);
    return score(signature(c, 0), signature(c, 1), c.str(2));
  }

  /** ISSIMILAR(s1, s2, weights, threshold): 1 or 0. */
  static Object isSimilar(Call c)
    throws SQLException
  {
    c.arity(4);
    Number threshold = c.num(3);
    if (threshold == null)
    {
      throw c.error("the threshold is null");
    }
    return score(signature(c, 0), signature(c, 1), c.str(2)) <= threshold.floatValue() ? 1 : 0;
  }

  private static byte[] signature(Call c, int i)
    throws SQLException
  {
    Media signature = c.media(i);
    BLOB blob = signature == null ? null : (BLOB) signature.get("SIGNATURE");
    if (blob == null)
    {
      throw c.error("signature " + (i + 1) + " is null");
    }
    return blob.getBytes(1, (int) blob.length());
  }

  private static byte[] generate(byte[] content)
    throws SQLException
  {
    BufferedImage image = ImageMedia.decode(content);
    int width = image.getWidth();
    int height = image.getHeight();
    float[] features = new float[FLOATS];
    int[] cellPixels = new int[GRID * GRID];
    for (int y = 0; y < height; y++)
    {
      for (int x = 0; x < width; x++)
      {
        int rgb = image.getRGB(x, y);
        int r = (rgb >> 16) & 0xff;
        int g = (rgb >> 8) & 0xff;
        int b = rgb & 0xff;
        features[(r >> 6) * 16 + (g >> 6) * 4 + (b >> 6)]++;
        int cell = (y * GRID / height) * GRID + x * GRID / width;
        cellPixels[cell]++;
        features[BINS + cell * 3] += r;
        features[BINS + cell * 3 + 1] += g;
        features[BINS + cell * 3 + 2] += b;
      }
    }
    for (int i = 0; i < BINS; i++)
    {
      features[i] /= (float) width * height;
    }
    for (int i = 0; i < GRID * GRID * 3; i++)
    {
      features[BINS + i] /= Math.max(1, cellPixels[i / 3]);
    }
    ByteBuffer bytes = ByteBuffer.allocate(FLOATS * Float.BYTES);
    bytes.asFloatBuffer().put(features);
    return bytes.array();
  }

  /**
   * 0 to 100, the weighted mean of the colour distance (half the histograms' L1
   * distance) and the location distance (the grids' mean difference over 255).
   */
  private static float score(byte[] signature1, byte[] signature2, String weights)
    throws SQLException
  {
    float[] f1 = features(signature1);
    float[] f2 = features(signature2);
    double color = 0;
    double location = 0;
    for (List<String> item : ImageMedia.items(weights))
    {
      if (item.size() != 2)
      {
        throw new SQLException("one value expected for weight " + item.get(0));
      }
      double value = ImageMedia.decimal(item.get(1).replace("\"", ""));
      switch (item.get(0).toLowerCase())
      {
        case "color" -> color = value;
        case "location" -> location = value;
        default -> throw new SQLException("unknown weight: " + item.get(0));
      }
    }
    if (color < 0 || location < 0 || color + location <= 0)
    {
      throw new SQLException("weights must not be negative and not both 0: " + weights);
    }
    double colorDistance = 0;
    for (int i = 0; i < BINS; i++)
    {
      colorDistance += Math.abs(f1[i] - f2[i]);
    }
    colorDistance = Math.min(1, colorDistance / 2);
    double locationDistance = 0;
    for (int i = BINS; i < FLOATS; i++)
    {
      locationDistance += Math.abs(f1[i] - f2[i]);
    }
    locationDistance /= (FLOATS - BINS) * 255.0;
    return (float) (100 * (color * colorDistance + location * locationDistance) / (color + location));
  }

  private static float[] features(byte[] signature)
    throws SQLException
  {
    if (signature == null || signature.length != FLOATS * Float.BYTES)
    {
      throw new SQLException("not an image signature; generate it first");
    }
    float[] features = new float[FLOATS];
    ByteBuffer.wrap(signature).asFloatBuffer().get(features);
    return features;
  }
}
