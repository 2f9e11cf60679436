// Stand-in for protobuf-lite's generated builder of ProtoRecord.
package app.ads;

import app.common.BuilderParam;

public class RecordBuilder extends ProtoBuilderBase<ProtoRecord, RecordBuilder> {

    public RecordBuilder(BuilderParam param) {
        super(ProtoRecord.getDefaultInstance());
    }
}
