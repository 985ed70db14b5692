/*
 * Holds a configuration built by a nested builder, which passes a name and an int to its parent
 * and records named flags.
 */
package app.events;

import ms.bz.bd.c.Pgl.pblv;

public final class EventConfig extends pblv {

    public final pgla builder;

    public EventConfig(Builder builder) {
        this.builder = builder;
    }

    public static final class Builder extends pgla<Builder> {

        public Builder(String name, int reportOnce) {
            super(name, reportOnce);
        }

        public final void addFlag(String name) {
            // Each flag is stored under its name with the string value "1".
            this.o.put(name, "1");
        }

    }
}
