package com.huawei.goku.business.ssp.flow.toolkit.volume.model.request;

/**
 * Detachment of a volume from a VM; the same shape as {@link MountVolRequest}.
 */
public class UnmountVolumeARCRequest extends MountVolRequest {

    private static final long serialVersionUID = -8532970013446627131L;
}
