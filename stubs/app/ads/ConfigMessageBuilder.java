// Stand-in for protobuf-lite's generated builder of ProtoConfig.
package app.ads;

import app.common.BuilderParam;

public class ConfigMessageBuilder extends ProtoBuilderBase<ProtoConfig, ConfigMessageBuilder> {

    public ConfigMessageBuilder(BuilderParam param) {
        super(ProtoConfig.getDefault());
    }
}
