package com.huawei.goku.business.ssp.flow.toolkit.volume.model.request;

/**
 * Body of the ARC volume action API; the same as {@link VolActionRequest}.
 */
public class ActionVolumeARCRequest extends VolActionRequest {

    private static final long serialVersionUID = 5304128897470231615L;
}
