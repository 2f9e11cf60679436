/*
 * Builder whose two constructors both start from ProtoConfigBase's shared default instance, so
 * both give the same initial state.
 */
package app.ads;

import app.common.BuilderParam;

public final class ProtoBuilder extends ProtoBuilderBase<ProtoConfigBase, ProtoBuilder> {
    public ProtoBuilder() {
        super(ProtoConfigBase.getDefaultInstance());
    }

    public ProtoBuilder(BuilderParam builderParam) {
        super(ProtoConfigBase.getDefaultInstance());
    }
}
