/* Stand-in for Fragmentation 1.x (not served): a fragment that SupportActivity can load, show and hide. */
package me.yokeyword.fragmentation;

public interface ISupportFragment {
}
