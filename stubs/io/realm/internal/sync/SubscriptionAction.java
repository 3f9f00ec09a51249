// Stand-in for Realm's subscription action: subscriptionName names the subscription; NO_SUBSCRIPTION is the one without.
package io.realm.internal.sync;

public class SubscriptionAction {
    public static final SubscriptionAction NO_SUBSCRIPTION = new SubscriptionAction(null);
    public final String subscriptionName;

    SubscriptionAction(String name) {
        subscriptionName = name;
    }
}
