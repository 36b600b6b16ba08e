// Stand-in for org.byteam.superadapter.k, the shrunken name under which superadapter's
// OnItemClickListener (not served) reaches some callers; it is that same listener.
package org.byteam.superadapter;

public interface k extends OnItemClickListener {
}
