// Stand-in for the vendor's SQLJ runtime: written for this project from its callers, not the
// vendor's code. A named profile of a ProfileGroup; the stand-in runtime keeps no statements in
// it.
package sqlj.runtime.profile;

public class Profile
{
  private final String name;

  public Profile(String name)
  {
    this.name = name;
  }

  public String getName()
  {
    return name;
  }
}
