/*
 * Names host and VM metrics by their meter strings: host meters carry a dotted "host." prefix, and
 * VM meters use names such as cpu_util. Both getValue and toString return that string, so a
 * constant prints as its meter and not as its Java name.
 */
package com.huawei.goku.common.enums;

public enum MeterEnum {
    
    HostCpuUtil("host.cpu.util"),
    
    HostMemoryUtil("host.memory.util"),
    
    HostDiskUtil("host.disk.util"),
    
    HostDiskReadSpeed("host.disk.read.speed"),
    
    HostDiskWriteSpeed("host.disk.write.speed"),
    
    HostEthReceiveUtil("host.eth.input.util"),
    
    HostEthSendUtil("host.eth.output.util"),
    
    HostEthReceiveSpeed("host.eth.input.speed"),
    
    HostEthSendSpeed("host.eth.output.speed"),
    
    HostEthReceivePackageSpeed("host.eth.input.pkgspeed"),
    
    HostEthSendPackageSpeed("host.eth.output.pkgspeed"),
    
    HostCpuTotalNum("host.cpu.totalnum"),
    
    VmCpuUtil("cpu_util"),
    
    VmMemoryUtil("mem_util"),
    
    VmDiskUtil("disk_util.inband"),
    
    VmDiskReadBytesRate("disk.read.bytes.rate"),
    
    VmDiskWriteBytesRate("disk.write.bytes.rate"),
    
    VmDiskReadRequests("disk.read.requests"),
    
    VmDiskWriteRequests("disk.write.requests"),
    
    VmEthReceiveBytes("network.incoming.bytes.inband"),
    
    VmEthSendBytes("network.outgoing.bytes.inband");
    
    private String meter;
    
    MeterEnum(String meter) {
        this.meter = meter;
    }
    
    public String getValue() {
        return meter;
    }
    
    /**
     * Null is rejected first; otherwise the name must equal a meter string exactly, so
     * "host.cpu.util" passes but the constant name "HostCpuUtil" fails.
     */
    public static boolean isValidMeterName(String meter) {
        if (null == meter) {
            return false;
        }
        MeterEnum[] meters = MeterEnum.values();
        for (MeterEnum m : meters) {
            if (meter.equals(m.getValue())) {
                return true;
            }
        }
        return false;
    }
    
    /**
     * Overridden so that concatenation and logging show the meter key.
     */
    @Override
    public String toString() {
        return meter;
    }
    
}
