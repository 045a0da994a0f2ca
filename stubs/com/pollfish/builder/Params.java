// Stand-in for the Pollfish SDK's init parameters and their builder.
package com.pollfish.builder;

import com.pollfish.callback.PollfishClosedListener;

public class Params {
    public final String apiKey, uuid;
    public final boolean offerwall;
    public final PollfishClosedListener closed;

    private Params(Builder b) {
        apiKey = b.apiKey;
        uuid = b.uuid;
        offerwall = b.offerwall;
        closed = b.closed;
    }

    public static class Builder {
        private final String apiKey;
        private String uuid;
        private boolean offerwall;
        private PollfishClosedListener closed;

        public Builder(String apiKey) {
            this.apiKey = apiKey;
        }

        public Builder requestUUID(String uuid) {
            this.uuid = uuid;
            return this;
        }

        public Builder offerwallMode(boolean offerwall) {
            this.offerwall = offerwall;
            return this;
        }

        public Builder pollfishClosedListener(PollfishClosedListener closed) {
            this.closed = closed;
            return this;
        }

        public Params build() {
            return new Params(this);
        }
    }
}
