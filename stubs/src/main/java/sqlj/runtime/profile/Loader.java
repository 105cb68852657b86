// Stand-in for the vendor's SQLJ runtime: written for this project from its callers, not the
// vendor's code. What a profile is loaded through. The stand-in runtime runs the SQL text it is
// given and reads no profiles, so the callers only pass it along.
package sqlj.runtime.profile;

public interface Loader
{
}
