// Stand-in for the vendor's SQLJ runtime: written for this project from its callers, not the
// vendor's code. The profiles of one generated class, each found by the key it was registered
// under.
package sqlj.runtime.ref;

import java.sql.SQLException;
import java.util.HashMap;
import java.util.Map;

import sqlj.runtime.profile.Loader;
import sqlj.runtime.profile.Profile;

public class ProfileGroup
{
  private final Map<Object,Profile> profiles = new HashMap<Object,Profile>();

  /**
   * The key is the profile name; the profile is made on first use.
   */
  public synchronized Object getProfileKey(Loader loader, String name)
    throws SQLException
  {
    profiles.computeIfAbsent(name, n -> new Profile(name));
    return name;
  }

  public synchronized Profile getProfile(Object key)
  {
    return profiles.get(key);
  }
}
