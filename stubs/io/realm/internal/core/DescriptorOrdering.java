// Stand-in for Realm's result ordering: no sort or distinct descriptors, so store order is kept.
package io.realm.internal.core;

public class DescriptorOrdering {
}
