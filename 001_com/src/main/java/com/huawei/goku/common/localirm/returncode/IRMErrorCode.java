/*
 * Collects the program's result codes as constants. The codes are a generic success value, a
 * generic failure value, one int status, a String "200" used as an OK value, and a long run of
 * digit strings, each tied to one failure condition by the field's name. The class has no methods
 * and keeps no state. Callers read the static fields and compare them with a code they received or
 * are about to return. Each field is a static final initialized from a literal, so it is a
 * compile-time constant. The compiler copies its value into every class that reads it, and
 * changing a value only takes effect in callers after they are recompiled.
 */
package com.huawei.goku.common.localirm.returncode;

/**
 * Declared final, and its only constructor is private, so it can be neither subclassed nor
 * instantiated. Every use goes through the static fields.
 */
public final class IRMErrorCode
{
    /**
     * Generic success value, held as the String "0". C03SUCCEED below is an int, so check a
     * returned String with SUCCEED.equals(code) rather than ==. Two equal strings built at run
     * time, for example parsed from a response, need not be the same object.
     */
    public static final String SUCCEED = "0";

    /**
     * Generic failure value "-1". Every other String code in this class is made only of digits, so
     * a code starting with a minus sign can only be this one.
     */
    public static final String FAILED = "-1";

    /**
     * 添加标准控制错误码
     */
    public static final int C03SUCCEED = 200;

    /**
     * 子网记录存在于VRM。
     */
    public static final String COMMON_SUBNET_EXIST_IN_VRM = "1002180";
    
    /**
     * 无法连接到UHM或VRM。
     */
    public static final String COMMON_CANNOT_CONNECT_TO_UHM_OR_VRM = "1000001";

    /**
     * 无法删除Hypervisor。
     */
    public static final String HYPERVISOR_DELETE_FORBIDDEN_CAUSE_BY_VM = "1140064";

    /**
     * DBMS访问异常。
     */
    public static final String COMMON_DBMS_ACCESSING_ABNORMAL = "1000002";

    /**
     * 接口查询异常。
     */
    public static final String COMMON_GETTING_INTERFACE_ABNORMAL = "1000003";

    /**
     * 内部错误。
     */
    public static final String COMMON_INTERNAL_ERROR = "1000004";

    /**
     * 无法连接到后端。
     */
    public static final String COMMON_CANNOT_CONNECT_TO_BACKEND = "1000005";

    /**
     * TaskManager查询异常。
     */
    public static final String COMMON_TASK_MANAGER_ABNORMAL = "1000006";

    /**
     * IAM服务异常。
     */
    public static final String COMMON_IAM_SERVICE_ABNORMAL = "1000007";

    /**
     * 无访问权限。
     */
    public static final String COMMON_INSUFFICIENT_ACCESS_RIGHT = "1000008";

    /**
     * 认证失败。
     */
    public static final String COMMON_AUTHENTICATION_FAIL = "1000009";

    /**
     * 参数错误。
     */
    public static final String COMMON_INVALID_INPUT_PARAMETER = "1000010";

    /**
     * 返回报文错误。
     */
    public static final String COMMON_INVALID_PEER_RESPONSE = "1000011";

    /**
     * 与UHM链接失败。
     */
    public static final String COMMON_DISCONNECT_WITH_UHM = "1000015";

    /**
     * 与VRM链接失败。
     */
    public static final String COMMON_DISCONNECT_WITH_VRM = "1000016";

    /**
     * 与数据库链接失败。
     */
    public static final String COMMON_DISCONNECT_WITH_DBMS = "1000017";

    /**
     * 超过系统的限制。
     */
    public static final String COMMON_EXCEED_SYSTEM_LIMIT = "1000018";

    /**
     * 输入的适配包非法。
     */
    public static final String COMMON_INVALID_INPUT_ADAPTORFILE = "1000019";

    /**
     * 连接对端VDI链接失败。
     */
    public static final String COMMON_CONNECT_FAILED = "1000020";

    /**
     * 与VDI通信异常。
     */
    public static final String COMMON_COMMUNICATION_ABNORMAL_WITH_VDI = "1000022";

    /**
     * VDI认证错误。
     */
    public static final String COMMON_AUTHENTICATION_FAIL_WITH_VDI = "1000023";

    /**
     * 尝试连接VMware超时。
     */
    public static final String COMMON_CANNOT_CONNECT_TO_VMW = "1000024";

    /**
     * 当前操作不允许。
     */
    public static final String COMMON_HYPERVISOR_CONNECT_NOT_SUCCEED = "1000027";

    /**
     * 设置本地控制点失败。
     */
    public static final String COMMON_HYPERVISOR_SET_LOCAL_FAILED = "1000029";

    /**
     * 设置本地控制点失败。
     */
    public static final String COMMON_HYPERVISOR_CONNECT_FAILED = "1000030";
    
	/**
	 * 连接超时，SWM底层异常,即异常级异常.
	 */
    public static final String COMMON_DISCONNECT_WITH_SWM = "1000031";
    /**
     *应用ID非法。
     */
    public static final String COMMON_INVALID_APP_ID = "1000300";

    /**
     *  用户的ID非法
     */
    public static final String COMMON_INVALID_USER_ID = "1000301";

    /**
     * vlan的ID非法 。
     */
    public static final String COMMON_INVALID_VLAN_ID = "1000302";

    /**
     * 子网的ID非法。
     */
    public static final String COMMON_INVALID_SUBNET_ID = "1000303";

    /**
     * 端口组的ID非法。
     */
    public static final String COMMON_INVALID_PORTGROUP_ID = "1000304";

    /**
     *主机的ID非法。
     */
    public static final String COMMON_INVALID_HOST_ID = "1000305";

    /**
     *switch的ID非法 。
     */
    public static final String COMMON_INVALID_SWITCH_ID = "1000306";

    /**
     *ipsan的ID非法。
     */
    public static final String COMMON_INVALID_IPSAN_ID = "1000307";

    /**
     *存储设备的ID非法。
     */
    public static final String COMMON_INVALID_STORAGE_DEVICE_ID = "1000308";

    /**
     *datastore的ID非法。
     */
    public static final String COMMON_INVALID_DATASTORE_ID = "1000309";

    /**
     *集群ID非法。
     */
    public static final String COMMON_INVALID_CLUSTER_ID = "1000310";

    /**
     *虚拟机ID非法。
     */
    public static final String COMMON_INVALID_VM_ID = "1000311";

    /**
     *连接器ID非法。
     */
    public static final String COMMON_INVALID_CONNECTOR_ID = "1000312";

    /**
     *vApp ID非法。
     */
    public static final String COMMON_INVALID_VAPP_ID = "1000313";

    /**
     *操作的对象不存在。
     */
    public static final String COMMON_OPERATION_TARGET_NOT_EXIST = "1000500";
    
    /**
     * 端口组不存在。
     */
    public static final String PORT_GROUP_NOT_EXIST = "1002227";
    
    /**
     * 分布式交换机不存在。
     */
    public static final String DVS_NOT_EXIST = "1002206";

    /**
     * 无效的子网掩码
     */
    public static final String COMMON_INVALID_NETMASK = "1000600";

    /**
     * 重名。
     */
    public static final String DUPLICATE_NAME = "1005000";
    
    /**
     * 创建（登录/添加/克隆操作等）虚拟机时网络资源过大，导致失败。
     */
	public static final String FILE_FAULT = "1005002";
	/**
	 * 磁盘路径不存在。
	 */
	public static final String INVALID_DATASTORE = "1005003";
	/**
	 * vCloud stub failed.
	 */
	public static final String INVALID_STATE = "1005004";
	/**
	 * 磁盘文件已存在。
	 */
	public static final String ALREADY_EXISTS = "1005005";

	/**
	 * 文件存在。
	 */
	public static final String FILE_ALREADY_EXISTS = "1005006";

	/**
	 * 目前资源状态不允许被修改或删除，请稍后再试。
	 */
	public static final String RESOURCE_STATUS_INVALID = "1005007";

    /**
     * VRM请求失败，请检查消息队列或重试。
     */
    public static final String COMMON_VRM_REQUEST_FAIL = "1001001";

    /**
     * VRM认证失败，请修改认证信息后重试。
     */
    public static final String COMMON_VRM_AUTH_FAIL = "1001002";

    /**
     * VRM无访问权限，请修改认证信息后重试。
     */
    public static final String COMMON_VRM_INVALID_ACCESS_RIGHT = "1001003";

    /**
     * VRMDBMS访问异常，请确定VRM状态和主备。
     */
    public static final String COMMON_VRM_DBMS_ABNORMAL = "1001004";

    /**
     * VRMVRM服务恢复中，请待VRM服务恢复后重试。
     */
    public static final String COMMON_VRM_SERVICE_RECOVERING = "1001005";

    /**
     * VRMVRM系统繁忙，请稍后重试。
     */
    public static final String COMMON_VRM_SYSTEM_BUSY = "1001006";

    /**
     * VRMVRM任务管理满，请稍后重试。
     */
    public static final String COMMON_VRM_TASK_QUEUE_FULL = "1001007";

    /**
     * VRM对象不存在，请修改对象后重试。
     */
    public static final String COMMON_VRM_OBJECT_NOT_EXIST = "1001008";

    /**
     *VRM对象状态冲突，请稍后重试。
     */
    public static final String COMMON_VRM_OBJECT_STATE_CONFLICT = "1001009";

    /**
     *VRM操作失败，请稍后重试。
     */
    public static final String COMMON_VRM_OPERATION_FAILED = "1001010";

    /**
     *VRM. VRM配置不存在，请修改后重新请求。
     */
    public static final String COMMON_VRM_INVALID_REQ_PARAMETER = "1001011";

    /**
     * VDI认证失败。
     */
    public static final String COMMON_VDI_AUTH_FAIL = "1001012";

	/**
	 * 虚拟机操作请求发生错误（超时），请重试
	 */
	public static final String MODSYSSUBNET_FAIL_NOT_ENOUGH_TIME = "1000102";

	/**
	 * 操作设备SNMP trap失败。
	 */
	public static final String UHM_SET_DEVICE_SNMP_TRAP_ERROR = "1011090";

	/**
	 * 设置外部IP失败。
	 */
    public static final String SET_GMN_EX_IP_FAILED = "1083006";

    /**
     *获取对象失败。
     */
    public static final String VM_OBJECT_NOT_EXIST = "1002005";

    /**
     *当前虚拟机状态不支持该操作。
     */
    public static final String VM_DISK_NOT_SUPPORT_DISASTER = "1002016";
    
    
    /**
     *Raw磁盘不支持转换模板操作。
     */
    public static final String VM_DISK_NOT_COMPATIBLE = "1002435";

    /**
     *获取虚拟机失败。
     */
    public static final String VM_NOT_EXIST = "1002006";

    /**
     *当前虚拟机状态不支持该操作。
     */
    public static final String OBJECT_STATUS_CONFLICT = "1002007";

    /**
     *当前规格的虚拟机只能最多挂载{0}个卷。
     */
    public static final String VOLUME_NUMBER_OVER = "1002089";

    /**
     *卷已经被使用。
     */
    public static final String VOLUME_ISUSED = "1002119";
    /**
     *盘符已总金。
     */
    public static final String VOLUME_ISUSED_FOR_VM = "1410016";
    /**
     *虚拟机快照不存在。
     */
    public static final String SNAPSHOT_NOT_EXIST = "1002130";

    /**
     *已停止虚拟机状态不允许做1:1的内存快照。
     */
    public static final String CAN_NOT_CREATE_MEM_SNAPSHOT_VM_IS_STOPPED = "1002363";

    /**
     *虚拟机卷已挂载，请操作正确的卷。
     */
    public static final String VM_VOLUME_HAS_ATTACH = "1002138";

    /**
     *阵列云卷当前操作不允许。
     */
    public static final String VOLUME_STATUS_FORBID = "1002423";

    /**
     *云卷不存在。
     */
    public static final String VOLUME_NOT_EXSIT = "1002171";

    /**
     *IP子网不存在。
     */
    public static final String SUBNET_NOT_EXSIT = "1002176";

    /**
     *VLAN池段冲突。
     */
    public static final String VLANPOOL_SEGMENT_COLLISION = "1002205";

    /**
     *VM已处于启动状态。
     */
    public static final String VM_HAS_START = "1002285";

    /**
     *获取对象失败。
     */
    public static final String VM_NOT_EXIST_IN_FM = "1002599";

    /**
     *VM已处于停止状态。
     */
    public static final String VM_HAS_STOP = "1002288";

    /**
     * VM绑定了盘，但是又没有库
     */
    public static final String VM_INCLUDE_SHARE_VOLUME = "1002559";

    /** 资源不足。 */
    public static final String NOT_ENOUGH_RESOURCE = "1002355";
    
    /**
     *IPSEC VPN不存在。
     */
    public static final String IPSEC_VPN_NOT_EXIST = "1290062";
    
    /**
     *IPSEC VPN网关不存在。
     */
    public static final String IPSEC_VPN_GW_NOT_EXIST = "1290058";

    /**
     *目标对象不存在。
     */
    public static final String OBJECT_NOT_EXIST = "1003005";

    /**
     *对象已存在。
     */
    public static final String OBJECT_HAS_EXIST = "1003008";

    /**
     *设备已经作为连接器的上联口，不允许操作。
     */
    public static final String UPLINK_OPREATION_FORBIDDEN = "1003028";

    /**
     *防火墙内部ID不存在
     */
    public static final String FIREWALL_NOT_EXIST = "1003039";
    

    /**
     *该vlan有防火墙对象，不允许修改
     */
    public static final String FIREWALL_WITH_VFIREWALL = "1003057";

    /**
     *对象已被使用。
     */
    public static final String OBJECT_BEING_USED = "1003043";

    /**
     *防火墙对象不存在。
     */
    public static final String VFW_NOT_EXIST = "1003044";

    /**
     *防火墙对象类型非法。
     */
    public static final String FW_OBJECT_ALREADY_EXIST = "1003045";

    /**
     *ACL规则已存在。
     */
    public static final String RULENUMBER_ALREADY_EXIST = "1003048";

    /**
     *ACL端口号不符合规则。
     */
    public static final String ACL_PORT_VALID = "1003047";

    /**
     *设备处于维护状态。
     */
    public static final String FIREWALL_STATUS_ABNORMAL = "1003056";

    /**
     *防火墙配置方式错误。
     */
    public static final String FIREWALL_CONFIG_NOT_EXIT = "1003058";

    /**
     *ACL规则数量达到上限。
     */
    public static final String UHM_ACL_REACH_UPPER_LIMIT = "1003059";

    /**
     *防火墙参数错误。
     */
    public static final String FIREWALL_PARAM_ABNORMAL = "1003061";

    /**
     *防火墙配置缓存已满
     */
    public static final String FIREWALL_REACH_ABNORMAL = "1003062";

    /**
     *防火墙存在其他关联对象
     */
    public static final String FIREWALL_CONFIG_ABNORMAL = "1003063";
    /**
     *防火墙端口或掩码不存在
     */
    public static final String FIREWALL_PORT_NOT_EXIST = "1003064";

    /**
     *XML文件中存在非法字符，请重新导出XML文件
     */
    public static final String FIREWALL_XML_ERROR = "1003065";
    /**
     *导入防火墙文件格式错误
     */
    public static final String FIREWALL_FILE_TYPE_ERROR = "1003066";

    /**
     *导入文件大小超出1M
     */
    public static final String FIREWALL_FILE_SIZE_ERROR = "1003067";

    /**
     *执行关联主机上所有虚拟机开机失败。
     */
    public static final String POWERONALL_FAILED = "1010047";

    /**
     *执行关联主机上所有虚拟机关机失败。
     */
    public static final String POWEROFFALL_FAILED = "1010048";

    /**
     *启动vApp失败。
     */
    public static final String START_VAPP_FAILED = "1010049";

    /**
     *停止vApp失败。
     */
    public static final String STOP_VAPP_FAILED = "1010050";

    /**
     *启动Agent实例失败。
     */
    public static final String START_DSWARESERVICE_FAILED = "1010051";

    /**
     *停止Agent实例失败。
     */
    public static final String STOP_DSWARESERVICE_FAILED = "1010052";

    /**
     *启动主机失败。
     */
    public static final String START_HOST_FAILED = "1010053";

    /**
     *停止主机失败。
     */
    public static final String STOP_HOST_FAILED = "1010054";

    /**
     *启动虚拟机失败。
     */
    public static final String START_VM_FAILED = "1010095";

    /**
     *停止虚拟机失败。
     */
    public static final String STOP_VM_FAILED = "1010097";

    /**
     *停止CNA失败。
     */
    public static final String STOP_CNA_FAILED = "1010096";

    /**
     *设置引导项失败。
     */
    public static final String SET_BOOTDEVICE_FAILED = "1010069";

    /**
     * 设置IP失败，IP状态为非ready，请稍后重试
     */
    public static final String UHM_SERVER_STATE_ABNORMAL = "1010072";

    /**
     *修改密码错误，请修改后重试
     */
    public static final String UHM_SERVER_NEED_SET_MONITOR_ACCOUNT = "1010094";

    /**
     *调用UHMAzorBackendInterface接口异常，详见调用。
     */
    public static final String UHM_INTERNAL_ERROR = "1003007";

    /**
     *IP地址不在主机子网中
     */
    public static final String IP_NOT_IN_SUBNET = "1010101";

    /**
     * 主机ip已被其他主机占用
     */
    public static final String IP_HAD_USED_BY_HOST = "1010102";

    /**
     *ip 地址已被占用
     */
    public static final String IP_ALREAD_OCCUPIED = "1010103";

    /**
     *批量修改ip地址部分失败
     */
    public static final String MOD_HOST_IP_SOME_FAILED = "1010104";

    /**
     *已有上联口或端口配置优化
     */
    public static final String UPLINKPORT_MUST_ONLY_ONE = "1020031";
    /**
     *交换机内存ID不存在。
     */
    public static final String SWITCH_NOT_EXIST = "1020050";

    /**
     *交换机维护中。
     */
    public static final String SWITCH_STATUS_ABNORMAL = "1020051";
    
    /**设置端口配置出错，vlanid在vlanpool上不存在。*/
    public static final String UPLIKPORT_VLANID_NOT_EXIST_IN_VLANPOOL = "1020034";

    /**
     * 集群已存在且已启用
     */
    public static final String CLUSTER_QEURYLOGFAIL = "1040090";

    /**
     *应用域和区域ID不存在。
     */
    public static final String RESCLUSTERID_NOT_EXIST = "1040024";

    /**
     *资源集群不存在。
     */
    public static final String CLUSTER_NOT_EXSIT = "1040024";

    /**
     *VRM下无可用的资源池
     */
    public static final String NO_POOL_IN_UHM = "1040055";

    /**
     *vrm此资源池在UHM未接管
     */
    public static final String POOL_IS_NOT_IN_UHM = "1040056";
    
    /**
     *子网地址与子网VLAN冲突。
     */
    public static final String SUBNET_VLANID_CONFLICT_SUBNET = "1040068";

    /**
     * 子网的VLAN与管理子网BMC IP对应的VLAN冲突，无法操作。
     */
    public static final String SUBNET_VLANID_CONFLICT_BMCIPPOOL = "1040075";
    
    /**
     *VLANPOOL地址与子网VLAN冲突。
     */
    public static final String VLANPOOL_VLANID_CONFLICT_SUBNET = "1040069";
    
    /**
     * VLANPOOL的VLAN与管理子网BMP IP对应的VLAN冲突，无法操作。
     */
    public static final String VLANPOOL_VLANID_CONFLICT_BMCIPPOOL = "1040076";
    
    /**
     * 子网的IPRANGE与上联链路子网冲突。
     */
    public static final String SUBNET_IPRANGE_CONFLICT_UPLINKPORTAGGR_SUBNET = "1040083";
    
    /**
     * 子网的VLAN与上联链路子网VLAN冲突，无法操作。
     */
    public static final String SUBNET_VLANID_CONFLICT_UPLINKPORTAGGR = "1040084";
    
    /**
     * VLAN池的VLAN与上联链路子网VLAN冲突，无法操作。
     */
    public static final String VLANPOOL_VLANID_CONFLICT_UPLINKPORTAGGR = "1040085";
    
    /**
     * 操作后的管理节点与CNA节点数据定义冲突，无法操作。
     */
    public static final String CANNOT_EXPAND_MANAGE_NOTE_AND_CNA_NODE = "1040081";

    /**
     * 子网的VLAN与VLAN池冲突。
     */
    public static final String SUBNET_VLANID_CONFLICT_VLANPOOL = "1040070";

    /**
     * VLANPOOL的VLAN与子网VLAN池冲突。
     */
    public static final String VLANPOOL_VLANID_CONFLICT_VLANPOOL = "1040071";

    /**
     * 子网的ipRange与已有业务子网ip段存在重叠
     */
    public static final String SUBNET_IPRANGE_CONFLICT_BUSINESS_SUBNET = "1040072";
    
    /***
     * 子网的ipRange与dhcpserver的ip段存在重叠
     */
    public static final String SUBNET_IPRANGE_CONFLICT_DHCPSERVER_SUBNET = "1040173";

    /**
     * 子网的ipRange与Vrm内部保留的子网ipRange存在重叠，无法进行操作。
     */
    public static final String SUBNET_IPRANGE_CONFLICT_INTERNAL_SUBNET = "1040073";

    /**
     * 子网的ipRange与管理子网发现的BMC IP段冲突，无法操作。
     */
    public static final String SUBNET_IPRANGE_CONFLICT_BMCIP_SUBNET = "1040074";
    
    /**
     * 子网的VLAN与VRM内部保留的VLAN冲突，无法操作。
     */
    public static final String SUBNET_VLANID_CONFLICT_INTERNAL_SUBNET = "1040077";
    
    /**
     * VLAN池的VLAN与VRM内部保留的VLAN冲突，无法操作。
     */
    public static final String VLANPOOL_VLANID_CONFLICT_INTERNAL_SUBNET = "1040078";

    /**
     * License设置不同，不允许进行扩容
     */
    public static final String CLUSTER_LICENSE_INVALID = "1040079";

    /**
     * 集群内无主机，不能进行缩容
     */
    public static final String REDUCE_ALL_HOSTS_VM_EXISTS = "1040080";

    /**
     * 子网下上联端口组子网和filler之间的ip地址重复，无法操作
     */
    public static final String SUBNETIP_CONFLICT_UPLINKPORTAGGR = "1040086";
    
    /**
     * 修改集群基本信息失败
     */
    public static final String MODIFY_CLUSTER_BASEINFO_FAILED = "1040089";

    /**
     * 部署配置文件不存在。
     */
    public static final String DEPLOY_FILE_NOT_EXIST = "1040093";

    /**
     * 开局还未完成，请稍后操作。
     */
    public static final String PREINSTALL_NOT_COMPLETE = "1040094";

    /**
     * 资源域的状态不是"交付中"，无法进行该操作。
     */
    public static final String PROVIDE_STATUS_CONFLICT = "1040095";

    /**
     * 资源域的状态不是"回收中"，无法进行该操作。
     */
    public static final String DELETE_STATUS_CONFLICT = "1040096";
    
    /**
     * 集群名称重复，请更换有效的集群名称。
     */
    public static final String CLUSTER_NAME_ALREADY_EXIST = "1040097";
    
    /**
     * 存储名称重复，请更换有效的存储名称。
     */
    public static final String STORAGE_NAME_ALREADY_EXIST = "1040132";
    /**
    *相同的DRS状态下才能操作集群
    */
    public static final String CLUSTER_CANNOT_OPERATION_IN_NOW_STATE = "1040137";
    
    /**
     * Declared without spaces around the equals sign, but it is an ordinary public String constant
     * like its neighbours. Its value sits between CLUSTER_CANNOT_OPERATION_IN_NOW_STATE and
     * CLUSTER_CANNOT_GET_MAX_CPU_CORES in the same numeric run.
     */
    public static final String CLUSTER_DRS_NOTEXIST_OR_EXEING="1040139";
  
    /**
    *无法获取集群中最大主机的CPU核数，无法创建虚拟机
    */
    public static final String CLUSTER_CANNOT_GET_MAX_CPU_CORES = "1040140";
    
    /**
	 * 集群的CPU资源不足，不能创建虚拟机，I18N字段
	 */
    public static final String CLUSTER_CPU_CORES_NOT_ENOUGH_CREATE_VM = "1040143";
    
    /**
	 * 集群内主机的CPU资源不足，不能创建虚拟机，I18N字段
	 */
    public static final String HOST_CPU_CORES_NOT_ENOUGH_CREATE_VM = "1040145";

    /**
     * 端口组名称不能为空，请重新输入。
     */
    public static final String PORTGROUP_NAME_MUST_INPUT = "1050000";

    /**
     * 端口组名称非法。
     */
    public static final String PORTGROUP_INVALID_NAME = "1050001";

    /**
     * 所属子网和VLANID必须被填写一个。
     */
    public static final String PORTGROUP_SELECT_SUBNETURN_OR_VLANID = "1050002";

    /**
     * 所属子网ID非法。
     */
    public static final String PORTGROUP_INVALID_SUBNETURN = "1050003";

    /**
     * VLANID非法。
     */
    public static final String PORTGROUP_INVALID_VLANID = "1050004";

    /**
     * 端口组ID不能为空，请重新输入。
     */
    public static final String PORTGROUP_ID_MUST_INPUT = "1050005";

    /**
     * 端口组ID非法。
     */
    public static final String PORTGROUP_INVALID_PORTGROUPID = "1050006";

    /**
     * 端口组描述不能包含{ 2 }。
     */
    public static final String PORTGROUP_INVALID_DESC = "1050007";

    /**
     * 端口组服务租户的可用资源不足。
     */
    public static final String PORTGROUP_USER_INADEQUATE_RESOURCE = "1050008";

    /**
     * 端口组ID不存在，请重新输入。
     */
    public static final String PORTGROUP_ID_NOT_EXIST = "1050009";

    /**
     *归属管理域不能为空。
     */
    public static final String PORTGROUP_CREATE_TYPE_MUST_INPUT = "1050010";

    /**
     *端口组出方向TX限流速率非法。
     */
    public static final String PORTGROUP_INVALID_TXLIMIT = "1050011";

    /**
     *端口组优先级非法。
     */
    public static final String PORTGROUP_INVALID_PRIORITY = "1050012";

    /**
     *端口组ID不在同一集群。
     */
    public static final String PORTGROUPLIST_NOT_IN_SAME_CLUSTER = "1050013";

    /**
     *用户未设置承载端口组的管理域。
     */
    public static final String PORTGROUP_TXLIMIT_PRIORITY_CONDITION = "1050014";

    /**
     *端口组名称已存在，请重新输入。
     */
    public static final String PORTGROUP_NAME_EXIST = "1050015";

    /**
     *交换机不存在。
     */
    public static final String PORTGROUP_DVS_NOT_EXIST = "1050017";

    /**
     *端口组不在相同Zone。
     */
    public static final String CLUSTER_PG_NOTSAMEZONE = "1050018";

    /**
     * vlan池或vlan已存在。
     */
    public static final String PORTGROUP_VLAN_DUPLICATION = "1050021";

    /**
     * 交换机关联的VLAN池或vlan已存在。
     */
    public static final String DVS_VLAN_DUPLICATION = "1050027";

    /**
     * 二层网络不存在。
     */
    public static final String VSS_NOT_EXIST = "1050028";

    /**
     * 分布交换机未关联VLAN池，请给交换机关联VLAN池。
     */
    public static final String PORTGROUP_DVS_NO_ASSOCIATE_VLANPOOL = "1050022";
    /**
     * 交换机中VLAN池或VLAN已存在修改后的端口组中，无法修改，否则会造成VLAN冲突。建议使用VLAN池中的VLAN。
     */
    public static final String PORTGROUP_VLAN_DUPLICATION_IN_PG_WITH_DVS = "1050023";

    /**
     * VRM集群下不存在可发现的端口组，请在vLanPools下面纳管集群。
     */
    public static final String PORTGROUP_NO_DATA_TO_DISCOVERY = "1050024";

    /**
     * 创建管理子网失败，子网已存在但关联的端口组名与POD不一致。
     */
    public static final String PORTGROUP_DATA_INCONSISTENT = "1050025";

    /**
     * 纳管集群失败，由于集群没有配置端口组，无法纳管资源。
     */
    public static final String PORTGROUP_CLUSTERS_NOT_IN_SAME_ZONE = "1050026";

    /**
     *端口组所属子网或VLAN,不能被更换
     */
    public static final String PORTGROUP_SUBNET_CANNOT_BE_CHANG = "1050015";

    /**
     *VLAN转为子网
     */
    public static final String PORTGROUP_VLAN_CHNAG_TO_SUBNET = "1050016";
    
    /**
     * 查询灾备组时，zone0不存在
     */
    public static final String DATASTORE_DISASTERGROUP_ZONE_NOT_EXISTS = "1060038";
    /**
     * 灾备组已存在
     */
    public static final String DATASTORE_DISASTERGROUP_NAME_EXISTS = "1060039";
    /**
     * datastore在其他灾备组中
     */
    public static final String DATASTORE_DISASTERGROUP_DATASTORE_IN_OTHERGROUP = "1060040";
    /**
     * 非空灾备组不能进行删除操作
     */
    public static final String DATASTORE_DISASTERGROUP_FORBIDDEN_DELETE = "1060041";
    /**
     * 灾备组不存在
     */
    public static final String DATASTORE_DISASTERGROUP_NOT_EXISTS = "1060042";
    /**
     * 向灾备组移入datastore时发现datastore在灾备组中找不到
     */
    public static final String DATASTORE_NOT_EXISTS = "1060045";
    /**
     * 存储设备处于维护模式，不允许操作。
     */
    public static final String DATASTORE_IN_MAINTENANCEMODE = "1060048";

    /**
     * 子网名称非法
     */
    public static final String SUBNET_NAME_INVALID = "1002264";

    /**
     * 维护模式下无法创建虚拟机
     */
    public static final String HOST_IN_MAINTENCE_MODE_CANNOT_CREATE_VM = "1002071";

    /**
     * 虚拟机迁移失败，请稍后重试
     */
    public static final String HOST_ENTER_MAINTANCE_VM_NEEDTO_MIGRATE = "1010070";

    /**
     * 主机已处于维护模式。
     */
    public static final String HOST_ALREADY_IN_MAINTENCE_MODE = "1010039";

    /**
     * 主机不处于维护模式。
     */
    public static final String HOST_NOT_IN_MAINTENCE_MODE = "1010040";

    /**
     * 主机进入维护模式失败，请稍后再操作。
     */
    public static final String HOST_ENTERMAINTENCE_FAILED = "1010037";

    /**
     * 主机退出维护模式失败，请稍后再操作。
     */
    public static final String HOST_EXITMAINTENCE_FAILED = "1010038";

    /**
     * 克隆虚拟机模板不存在。
     */
    public static final String VM_TEMPLATE_NOTFOUND = "1002366";

    /**
     * 虚拟机没有从模板部署过来
     */
    public static final String VM_NOT_DEPLOYFROM_TEMPLATE = "1002432";

    /**
     *虚拟机模板不存在。
     */
    public static final String VM_TEMPATE_NOT_EXIST = "1002367";

    /**
     * 一个模板只能同时克隆一个虚拟机。
     */
    public static final String VM_CLONE_ONLINE_FOR_ONLYONE = "1075081";

    /**
     * 当前虚拟机状态不允许克隆。
     */
    public static final String CANNOT_CLONE_VM_ON_THIS_STATUS = "1075082";
    
    /**
     * 模板不存在。
     */
    public static final String TEMPLATE_NOT_EXIST = "1001008";

    /**
     *存储设置的可用区不存在
     */
    public static final String VM_EXCEED_SYSTEM_LIMIT_100 = "1070004";

    /**
     * 云硬盘超出系统上限100。
     */
    public static final String VOLUME_EXCEED_SYSTEM_LIMIT_100 = "1070010";

    /**
     * 虚拟机不是由模板创建。
     */
    public static final String VM_VM_NOT_CREATED_FROM_TEMPLATE = "1070007";
    /**
     * 存储删除失败。
     */
    public static final String SNAPSHOT_STORAGE_DELETE_ERROR = "1070238";
    
    
    /**
     * 创建虚拟机、修复操作系统、一键还原、重置密码时，虚拟机类型不支持静态注入网络信息。
     */
    public static final String VM_NOT_SUPPORT_STATIC_INJECT_NET ="1070239";

    /**
     * 虚拟机修复系统盘，单次只修复一块盘
     */
    public static final String VM_REPAIR_OS_DISK_LIMIT = "1070008";

    /**
     * 虚拟机系统盘转为修复盘后才能进行系统维护操作。
     */
    public static final String VM_REPAIR_OS_REPAIRING = "1070009";

    /**
     *  虚拟机不能超过40个磁盘。
     */
    public static final String VM_EXCEED_SYSTEM_LIMIT_40 = "1070011";

    /**
     *  回收磁盘大于40个，请重新选择。
     */
    public static final String VM_RECYCLE_DISK_LIMIT_40 = "1070012";

    /**
     * First of four consecutive values, 1070017 to 1070020, for adding and deleting a VM disk.
     * This add code pairs with DELETE_VM_DISK_FAILED just below.
     */
    public static final String ADD_VM_DISK_FAILED = "1070017";

    /**
     * Delete counterpart of ADD_VM_DISK_FAILED, one higher in value. Callers that map codes to
     * messages need a separate entry for each of the pair.
     */
    public static final String DELETE_VM_DISK_FAILED = "1070018";

    /**
     * The BACK variant of the add code. It differs from ADD_VM_DISK_FAILED only by the BACK part
     * of its name and by value, so the two must not be swapped when one of them is returned.
     */
    public static final String ADD_VM_DISK_BACK_FAILED = "1070019";

    /**
     * Last of the four disk add and delete codes. It is the delete counterpart of
     * ADD_VM_DISK_BACK_FAILED.
     */
    public static final String DELETE_VM_DISK_BACK_FAILED = "1070020";

    /**
     * 该集群下的datastore已达到自动发现上限，无法新增磁盘。
     */
    public static final String RESOURCE_SHORTAGE = "1070021";

    /**
     * 因状态冲突导致任务失败，请检查是否执行了其他命令。
     */
    public static final String VM_REPAIR_STATUS_CONFLIC = "1070022";

    /**
     * 用户未配置指定域。
     */
    public static final String VM_USER_DOMIAN_IS_EMPTY = "1070023";

    /**
     * 用户在虚拟机上添加裸盘，但环境上无datastore资源
     */
    public static final String ADD_VM_RAW_DISK_NO_DATASTORE = "1070046";
    
    /**
     * 虚拟机任务与数据中心通讯失败。
     */
    public static final String VM_COMMUNICATE_DATACENTER_FAILED = "1070042";
    
    /**
     * 虚拟机任务在数据中心不存在。
     */
    public static final String VM_TASK_NOT_EXISTING = "1070043";

    /**
     * 任务失败
     */
    public static final String TASK_FAILED = "1070024";
    
    /**
     * 虚拟机已冻结。
     */
    public static final String VM_IS_FROZEN = "1070025";

    /**
     * 该云主机已冻结，不允许操作。
     */
    public static final String VM_FREEZE_FAILED = "1070026";
    
    /**
     * 默认网卡不能修改。
     */
    public static final String DEFAULT_NIC_CANNOT_MODIFY = "1070027";
    
    /**
     * 目标模板已被冻结，无法操作
     */
    public static final String TEMPLATE_IS_FROZEN = "1070028";
    
    /**
     * 先匹配资源名，获取portgroup失败。
     */
    public static final String GET_PORTGROUP_FAIL = "1070029";
    
    /**
     * 通过ID获取资源名失败。
     */
    public static final String GET_RESOURCE_NAME_FAIL = "1070030";
    
    /**
     * 创建网卡时选择了网络，未选择子网。
     */
    public static final String NIC_HAS_SUBNET = "1070031";
    
    /**
     * 获取IP失败。
     */
    public static final String GET_IP_FAIL = "1070032";
    
    /**
     * 存在并发的开机或者关机操作,不允许再操作。
     */
    public static final String VM_HAVE_INTERCURRENT_OPERATION = "1070033";
    
    /**
     * 不支持的请求资源类型。
     */
    public static final String RESOURCE_TYPE_ERROR = "1070034";
    
    /**
     * 虚拟机不是运行状态，无法开机。
     */
    public static final String STATUS_NOT_START = "1070035";
    
    /**
     * 虚拟机不是运行状态，无法关机。
     */
    public static final String STATUS_NOT_STOP = "1070036";
    
    /**
     * 虚拟机不是运行状态，无法重启。
     */
    public static final String STATUS_NOT_RESTART = "1070037";
    
    /**
     * 当前网络已存在该虚拟机，不能添加重复网络。
     */
    public static final String ADD_DUPLICATE_NIC_FAILED = "1070120";
    
    /**
     * 当前网卡尚未全新冻结，被删除的VPC不允许对已有的网卡做任何操作。
     */
    public static final String NIC_OPERATION_FAILED = "1070124";
    
    /**
     * 添加网卡失败。
     */
    public static final String ADD_NIC_FAILED = "1070039";
    
    /**
     * 删除网卡失败。
     */
    public static final String DELETE_NIC_FAILED = "1070040";
    
    /**
     * 修改网卡失败。
     */
    public static final String MODIFY_NIC_FAILED = "1070041";
    
    /**
     * VM状态不允许该操作。
     */
    public static final String VM_STATUS_NOT_ALLOWED_OP = "1070042";
    
    /**
     * 虚拟机网卡数目已经达到上限。
     */
    public static final String NIC_NUM_IS_MAX = "1070043";
    
    /**
     * 虚拟机所在的集群无法找到对应的网络。
     */
    public static final String CLUSTER_NOT_IN_NETWORK = "1070044";
    
    /**
     * 网卡的mac地址无效。
     */
    public static final String NIC_MAC_INVALID = "1070050";
    
    /**
     * 请求VM服务时发生VM服务忙错误，OS类型为：{1}，错误消息：虚拟机正在执行其他操作，请稍后再试。1，（VrM的传递参数）
     */
    public static final String VM_IS_RUNNING_OTHER_TASK = "1070511";
    
    /**
     * 虚拟机模板不支持当前精简盘格式存储。
     */
    public static final String NOT_SUPPORT_THIN_DISK_DATASTORE_EXIST = "1070514";
    
    /**
     * 当前虚拟机中安装的VMware Tools软件，不适用该操作。
     */
    public static final String VMWARETOOLS_NOT_INSTALLED = "1075051";
    
    /**
     * 子网描述非法。
     */
    public static final String SUBNET_DESCRIPTION_INVALID = "1002269";
    
    /**
     * 创建虚拟机或模板时,先创建了虚拟机,然后去克隆虚拟机时可能会出这个错误,需要稍后重试。
     */
    public static final String DISCOVERYING_VM_TEMPLATE = "1070045";
    
    /**
     * VM CDROM不存在。
     */
    public static final String VM_CDROM_NOT_EXIST = "1070075";

    /**
     * TEMPLATE UUID不存在。
     */
    public static final String VM_TEMPLATE_NOT_ALLOWED_CONFIG = "1070076";

    /**
     * VM NIC不存在。
     */
    public static final String VM_NIC_NOT_EXIST = "1070077";

    /**
     * VM配置内存大小或CPU共享值大于配额限制值。
     */
    public static final String VM_CONFIG_RESERVATION_LARGER_LIMIT = "1070084";

    /**
     * 虚拟机绑定cdrom失败。
     */
    public static final String VM_ATTACHCDROM_FAIL = "1070133";

    /**
     * 镜像路径错误或镜像文件不存在。
     */
    public static final String PATH_ERROR_OR_FILE_NOT_EXIST = "1070136";

    /**
     * 虚拟机绑定HBACard失败。
     */
    public static final String VM_BIND_HBACARD_FAIL = "1070137";

    /**
     * 虚拟机解绑HBACard失败。
     */
    public static final String VM_UNBIND_HBACARD_FAIL = "1070138";

    /**
     * 该HBACard已绑定虚拟机。
     */
    public static final String HBACARD_BE_BOUND = "1070139";

    /**
     * 该虚拟机已绑定HBACard，不能重复绑定。
     */
    public static final String VM_HAS_HBACARD = "1070140";

    /**
     * 该虚拟机没有绑定HBACard，不能进行该项操作。
     */
    public static final String VM_NO_HBACARD = "1070141";

    /**
     * 该虚拟机已加入其他ORGVDC，不允许向其添加网卡。
     */
    public static final String VM_ADD_2_ORGVDC_IS_NOT_ALLOWED = "1070151";

    /**
     * VM的配置有故障。<br>15
     */
    public static final String VM_CONFIG_FAULT = "1075000";

    /**
     * 创建虚拟机时, WWN号出现冲突。<br>15
     */
    public static final String VM_WWN_CONFLICT = "1075001";

    /**
     * 当前虚拟机不支持该操作<br>
     */
    public static final String NOT_SUPPORTED = "1075002";

    /**
     * 不能超过边界<br>
     */
    public static final String OUT_OF_BOUNDS = "1075003";

    /**
     * 同一时间VM只能做一个操作<br>
     */
    public static final String CONCURRENT_ACCESS = "1075004";

    /**
     * CPU热插拔不支持<br>
     */
    public static final String CPU_HOT_PLUG_NOT_SUPPORTED = "1075005";

    /**
     * 无效的电源状态<br>
     */
    public static final String INVALID_POWER_STATE = "1075006";

    /**
     * 内存热插拔不支持<br>
     */
    public static final String MEMORY_HOT_PLUG_NOT_SUPPORTED = "1075007";

    /**
     * 虚拟机任务执行中，不允许操作。<br>
     */
    public static final String TASK_IN_PROGRESS = "1075008";
    
    /**
     * 指定可用区内资源不足或实例所在可用区不支持创建VM所需DS类型。
     */
    public static final String RES_INSUFF_OR_NOT_REBOOT = "1410015";
    
    /**
     * 指定可用区内资源不足或实例重启时所在主机无法创建指定可用区所需DS类型对应的VM。
     */
    public static final String HOST_SPECIFIED_DATASTORE_INSUFF_OR_NOT_REBOOT = "1410020";
    
    /**
     * 指定可用区和灾备组内资源不足或实例所在可用区不支持创建VM所需DS类型。
     */
    public static final String RES_INSUFF_DISASTER_OR_NOT_REBOOT = "1410019";
    /**
     * Adjacent in value to DATASTORE_NOT_EXIST on the next line, 1060043 against 1060044. The
     * names read alike, but the strings differ, so a caller must check for the exact constant that
     * the producing code returns.
     */
    public static final String DATASTORE_NOT_FOUND = "1060043";
    /**
     * Distinct from DATASTORE_NOT_FOUND even though the names are close. Code that treats either
     * as "no datastore" has to test both values.
     */
    public static final String DATASTORE_NOT_EXIST = "1060044";
    
    /**
     * 指定可用区内资源不足或实例所在可用区不支持创建VM所需DS类型。
     */
    public static final String RES_SPECIFIED_INSUFF_OR_NOT_REBOOT = "1410018";
    /**
     * 指定可用区内的单机硬盘存储设备容量不足
     */
    public static final String SAN_SATA_STORAGE_INSUFF = "1410011";
    /**
     * 指定可用区内的任意存储（sas，fc，sata盘的总数减去指定单机硬盘剩下的可用容量）容量不足
     */
    public static final String SAN_ANY_STORAGE_INSUFF = "1410012";
    /**
     * 指定可用区内的ssd类型盘符容量不足
     */
    public static final String SAN_SSD_STORAGE_INSUFF = "1410013";
    /**
     * 指定可用区内的sas ，fc类型盘怕容量不足
     */
    public static final String SAN_SAS_FC_STORAGE_INSUFF = "1410014";
    
    /**
     * 所选vpc和规格VpcNum数量不一致
     */
    public static final String VMVPC_BSVPC_NOT_EQ = "1410021";

    /**
     * 待传递的设备数量达到主机的可用上限<br>
     */
    public static final String TOO_MANY_DEVICES = "1075009";

    /**
     * 主机配置故障<br>
     */
    public static final String HOST_CONFIG_FAULT = "1075010";

    /**
     * 目标主机不存在<br>
     */
    public static final String HOST_NOT_EXIST = "1002098";

    /**
     * 目标主机没有设置网关<br>
     */
    public static final String NO_GATEWAY = "1075011";

    /**
     * 目标主机无法获取虚拟网卡<br>
     */
    public static final String NO_VIRTUAL_NIC = "1075012";

    /**
     * 故障转移主机不允许当前操作<br>
     */
    public static final String DISALLOWED_OPERATION_ON_FAILOVER_HOST = "1075013";

    /**
     * 许可证不足<br>
     */
    public static final String NOT_ENOUGH_LICENSES = "1075014";

    /**
     * tools不可用<br>
     */
    public static final String TOOLS_UNAVAILABLE = "1075015";

    /**
     * 虚拟机不在同一集群中<br>
     */
    public static final String VMS_NOT_IN_SAME_CLUSTER = "1075070";

    /**
     * 虚拟机迁移没有可用的目标主机<br>
     */
    public static final String VMS_MIGRATE_NO_AVAILABLE_HOST = "1075071";

    /**
     * 虚拟机模板不支持该操作。<br>
     */
    public static final String VMTEMPLATE_NOT_SUPPORT_MIGRATE = "1075072";

    /**
     * 虚拟机状态不支持该操作。<br>
     */
    public static final String VM_STATUS_NOT_SUPPORT_MIGRATE = "1075073";

    /**
     * 虚拟机配置故障<br>
     */
    public static final String VM_CONFIG_ERROR = "1075016";

    /**
     * 模板配置故障<br>
     */
    public static final String TEMPLATE_CONFIG_FAULT = "1075017";

    /**
     * 迁移时，虚拟机磁盘的父磁盘不能与虚拟机位于同一数据存储上。<br>
     */
    public static final String VM_DISK_HAVE_PARENT = "1075060";

    /**
     * 灾备组下datastore磁盘容量不足，最少需要{1}GB。<br>
     */
    public static final String DISASTERGROUP_STORAGE_RESOURCE_NOT_ENOUGH = "1075061";
    
    /**
     * Sits in the 10750xx run beside the other clone and disk codes. Its value is one step away
     * from neither neighbour shown here, 1075061 before and 1075069 after.
     */
    public static final String ONLINE_CLONE_DS_TYPE_ERROR = "1075066";

    /**
     * 虚拟机磁盘状态不允许该操作 <br>
     */
    public static final String DISK_TYPE_NOT_ALLOWED_OP = "1075069";

    /**
     * 虚拟机当前状态不允许克隆
     */
    public static final String VM_NOT_ALLOWED_OP = "1075079";

    /**
     * 主机资源不足。 虚拟机迁移失败
     */
    public static final String INSUFFICIENT_RESOURCES_FAULT = "1070517";

    /**
     * 虚拟机配置故障，虚拟机迁移失败。
     */
    public static final String MIGRATE_DISK_VM_CONFIG_FAULT = "1070519";

    /**
     * 数据存储状态故障 <br>
     */
    public static final String DATASTORE_INVALID = "1070519";

    /**
     * 虚拟机磁盘文件故障 <br>
     */
    public static final String MIGRATE_DISK_FILE_FAULT = "1070516";

    /**
     * 设备状态不支持本操作  <br>
     */
    public static final String STATE_INVALID = "1070522";

    /**
     * 当连接vCenter、查询虚拟机、获取虚拟机某个参数、执行迁移等操作失败时提示超时
     */
    public static final String TIME_OUT = "1070523";
    
    /**
     * 实例迁移时，目标主机资源不足。
     */
    public static final String MIGRATION_FAULT = "1070520";

    /**
     * 当迁移正在虚拟机的同时执行一个启动迁移操作。
     */
    public static final String RUNTIME_FAULT = "1070522";
    /**
     * 当迁移正在虚拟机的同时执行一个启动迁移操作。
     */
    public static final String RemoteException = "1070522";

    /**
     * VMware不支持该操作。
     */
    public static final String VMWARE_OPRATION_NOT_SUPORT = "1070550";

    /**
     * 当前租户绑定的VDC所在的资源池无对应的集群，无法创建虚拟机。
     */
    public static final String NORESOURCECLUSTER = "1081001";

    /**
     * 资源集群ID找不到对应的资源区，不能创建虚拟机。
     */
    public static final String RESOURCECLUSTERIDISINVALID = "1081002";

    /**
     * 子网对应的VLAN已经被占用
     */
    public static final String VLAN_HAS_BEEN_USED = "1080006";

    /**
     * 子网中存在IP已经被使用。
     */
    public static final String SUBNET_IP_HAS_USED = "1080017";

    /**
     * IP地址不足
     */
    public static final String IP_NOT_ENOUGH = "1080023";

    /**
     * VSA没有关联VLAN池。若要关联VSA，请先关联VLAN池。
     */
    public static final String NO_GMSUBNET = "1080024";

    /**
     * 创建VSA的服务子网失败
     */
    public static final String CREATE_SUBNET_FAILED = "1080025";

    /**
     * 为VSA申请IP地址失败
     */
    public static final String ALLOCATE_IP_FAILED = "1080026";

    /**
     * 更新VSA关联的服务子网信息失败
     */
    public static final String UPDATE_SUBNET_INFO_FAILED = "1080027";

    /**
     * 更新VSA的IP失败
     */
    public static final String UPDATE_CNAS_FAILED = "1080028";

    /**
     * CreateDHCPVSA输入的配置无效
     */
    public static final String INPUT_CONFIG_INVALID = "1080029";

    /**
     * CreateDHCPVSA输入的IP不在GMVLANID下
     */
    public static final String INPUT_IP_INVALID = "1080030";

    /**
     * CreateDHCPVSA输入的IP掩码无效
     */
    public static final String INPUT_MASK_INVALID = "1080031";

    /**
     * CreateDHCPVSA输入的网关无效
     */
    public static final String INPUT_GATEWAY_INVALID = "1080032";

    /**
     * CreateDHCPVSA输入的VLAN无效
     */
    public static final String INPUT_VLAN_INVALID = "1080033";

    /**
     * VSA使用的IP地址和网关地址冲突
     */
    public static final String IP_CONFLICT_WITH_GATEWAY = "1080034";

    /**
     * 预留IP失败。
     */
    public static final String IP_RESERVED_FAILED = "1080035";
    
    /**
     * 查询VLAN池下主机数量失败。
     */
    public static final String GET_HOSTS_FAILED = "1080036";
    
    /**
     * 查询VSA管理子网的IP失败。
     */
    public static final String GET_GMIP_FAILED = "1080037";
    
    /**
     * UHM中更新占用IP记录失败。
     */
    public static final String UPDATE_IPRECORD_FAILED = "1080038";
    
    /**
     * 查询子网信息失败。
     */
    public static final String GET_SUBNETINFO_FAILED = "1080039";
    
    /**
     * 创建VSA管理子网信息和已有VLANPOOL关联子网信息冲突DB
     */
    public static final String GMSUBNET_CONFLICTED = "1080040";
    
    /**
     * 删除子网失败。
     */
    public static final String DELETE_SUBNET_FAILED = "1080041";
    
    /**
     * 端口组关联的子网不能修改。
     */
    public static final String SUBNET_USEDBY_PORTGROUP_MOD_FAILED = "1080042";
    
    /**
     * 修改子网信息到UHM失败。
     */
    public static final String MODIFY_SUBNET_TOUHM_FALIED = "1080043";
    
    /**
     *  创建与已有子网地址段冲突
     */
    public static final String IP_SEGMENT_COLLISION = "1080044";
    
    /**
     * Starts a run of uncommented subnet codes that continues after CANNOT_ALLOCATE_IP_EXCEED_4096
     * (1080049). Its value, 1080047, is three above IP_SEGMENT_COLLISION.
     */
    public static final String ZONE_HAS_NOT_FREE_SUBNET = "1080047";
    
    /**
     * 超过剩余IP数量。
     */
	public static final String CANNOT_ALLOCATE_IP_EXCEED_4096 = "1080049";
    /**
     * Immediately follows CANNOT_ALLOCATE_IP_EXCEED_4096 in value: 1080049, then 1080050.
     */
    public static final String SUBNET_ADDR_HAS_FULL = "1080050";
    
    /**
     * Next in the same run, 1080051. It is kept apart from SUBNET_ADDR_HAS_FULL so a caller can
     * tell which of the two conditions was hit.
     */
    public static final String SUBNET_HAS_NOT_ENOUGHH_IP = "1080051";
    
    /**
     * Opens a group of SUBNET_IP_RANGE_USED_BY_* codes, one per kind of user of an IP range.
     * Within the group, 1080052 to 1080058 run in order apart from the DHCPSERVER entry.
     */
    public static final String SUBNET_IP_RANGE_USED_BY_VPC = "1080052";
    /**
     * Sits between the VPC and VPN range codes at 1080053. Its name is not one of the USED_BY
     * forms around it.
     */
    public static final String SUBNET_RESERVER_FULL_OF_SUBNET = "1080053";
    /**
     * Range-in-use code for the VPN case, 1080054.
     */
    public static final String SUBNET_IP_RANGE_USED_BY_VPN = "1080054";
    /**
     * Range-in-use code for the VSAM case, 1080055.
     */
    public static final String SUBNET_IP_RANGE_USED_BY_VSAM = "1080055";
    /**
     * Range-in-use code for the EXTERNAL case, 1080056.
     */
    public static final String SUBNET_IP_RANGE_USED_BY_EXTERNAL = "1080056";
    /**
     * The one member of the USED_BY group outside the 10800xx sequence: its value is 1080156, not
     * a number between 1080052 and 1080058. Code that finds these constants by numeric range would
     * miss it.
     */
    public static final String SUBNET_IP_RANGE_USED_BY_DHCPSERVER = "1080156";
    /**
     * Range-in-use code for PHYSICALMGSUBNET, 1080057, and paired by name with the
     * PHYSICALBUSSUBNET entry that follows.
     */
    public static final String SUBNET_IP_RANGE_USED_BY_PHYSICALMGSUBNET = "1080057";
    /**
     * Closes the USED_BY group at 1080058. The next constant, RESERVEIPRANGE_HAS_ALLOCATEDIP,
     * continues at 1080059.
     */
    public static final String SUBNET_IP_RANGE_USED_BY_PHYSICALBUSSUBNET = "1080058";

    /***
     * 子网中的保留网段中已分配的IP
     */
    public static final String RESERVEIPRANGE_HAS_ALLOCATEDIP = "1080059";
    /**
     * 指定的IP位于子网的保留网段中。
     */
    public static final String APPOINTEDIP_IN_RESERVE_IPRANGE = "1080068";
    
    /**
     * 指定的IP已经被分配。
     */
    public static final String APPOINTEDIP_HAS_ALLOCATED = "1080061";
    

    /**
     * 指定的IP不在子网中。
     */
    public static final String APPOINTEDIP_NOT_IN_SUBNET = "1080062";
    
    /**
     * Part of the 10800xx subnet series, placed after APPOINTEDIP_NOT_IN_SUBNET (1080062).
     */
    public static final String NO_IP_NEED_REPAIR = "1080063";
    /**
     * Continues the series at 1080064, directly after NO_IP_NEED_REPAIR.
     */
    public static final String SYSRESERVEIP_IN_AVAILIPRANGE = "1080064";
    
    /**
     * Continues at 1080065. Its name pairs with SYSRESERVEIP_IN_AVAILIPRANGE above, but the values
     * differ, so the two cases stay distinct.
     */
    public static final String IP_NOT_IN_AVAILIPRANGE = "1080065";
    /**
     * Continues at 1080066.
     */
    public static final String SUBNET_HAS_ALLOCATE_IP = "1080066";
    /**
     * Last uncommented entry before SUBNET_DOMAIN_NAME_INVALID. Its value, 1080067, is one below
     * APPOINTEDIP_IN_RESERVE_IPRANGE (1080068), which is declared further up.
     */
    public static final String SUBNET_DOSE_NOT_SUPPORT_APPOINT_IP = "1080067";
    
 
    /**
     * DnsName输入无效
     */
    public static final String SUBNET_DOMAIN_NAME_INVALID = "1080069";
    
    /**
     * 子网可用IP数量不能大于1024个
     */
    public static final String SUBNET_AVAIL_IP_EXCEED = "1080070";
    
    /**
     * 不是ipv4子网
     */
    public static final String IPV6_SUBNET_INVALID = "1080071";
    
    /**
     * First of the IP_RANGE_MGN codes, starting at 1082000. The commented entries that follow
     * carry on from 1082001 upward.
     */
    public static final String IP_RANGE_MGN_SEGMENT_COLLSION = "1082000";
    
    /**
     * vrm的mgVlan下网关ip与其他网段ip冲突
     */
    public static final String IP_RANGE_MGN_GATEWAY_COLLSION = "1082001";
    
    /**
     * VRM的管理IP地址个数超过IP段长度
     */
    public static final String IP_RANGE_MGN_OVERFLOW_MAX_IPNUM = "1082002";
    
    /**
     * 删除vrm的管理网IP段主机IP时,要删减的IP必须是该IP段内已存在的IP
     */
    public static final String IP_RANGE_MGN_NOT_EXIST_THIS_IP = "1082003";
    
    /**
     * 更新IP地址段失败
     */
    public static final String UPDATE_IP_RANGE_MGN_INFO_FAILED = "1082004";
    
    /**
     * 删减同等数量的IP
     */
    public static final String IP_RANGE_MGN_NUM_NOT_ENOUGH = "1082005";
    
    /**
     * 添加的主机IP不ip段内
     */
    public static final String IP_RANGE_MGN_NOTIN_SUBNET = "1082006";
    
    /**
     * VRM的管理IP地址段与VDI管理IP段冲突
     */
    public static final String IP_RANGE_MGN_VDI_COLLSION = "1082007";
    
    /**
     * 网关IP地址与VDI管理IP段冲突
     */
    public static final String GATEWAY_WITH_VDI_COLLSION = "1082008";
    
    /**
     * 前缀不在可用范围内。
     */
    public static final String PREFIX_NOT_IN_AVAILABLE_RANGE = "1082009";
    
    /**
     * 要纳管的主机没有添加集群。
     */
    public static final String NET_HAS_NOT_CLUSTER = "10820010";
    
    /**
     *  非法参数的范围,合法的范围为：VlanS在1--4094之间，VlanE在1--4094之间。
     */
    public static final String VLANPOOL_INPUTPAR_INVALIDATE_STRING = "1090000";

    /**
     *  VLAN池不存在。
     */
    public static final String VLANPOOL_POOLNOTEXIST = "1090001";
    /**
     *  VlanS≤VlanE,请检查VlanS,VlanE是否在合法的范围内
     */
    public static final String VLANPOOL_RANGEOFVLANPOOL_INVALIDATE = "1090002";
    /**
     *  VLAN池创建失败。
     */
    public static final String VLANPOOL_CREATE_FAILED = "1090003";
    /**
     *  VLAN池已存在。
     */
    public static final String VLANPOOL_HAVEEXIST = "1090004";
    
    /**
     *  VLAN池已被使用。
     */
    public static final String VLANPOOL_USED = "1090010";
    
    /**
     * VLAN池和VLAN下被端口组占用。
     */
	public static final String VLAN_USEDBY_PORTGROUP_MOD_FAILED = "1090013";
    
    /**
     * 修改VLAN池失败，分配状态VLAN不能减少，修改失败。
     */
    public static final String VLANPOOL_USED_CANNOT_DEL = "1090020";

    /**
     *  OK
     */
    public static final String VLANPOOL_OK = "200";
    
    /**
     * 管理网VLAN不在VLAN池内
     */
    public static final String VLANPOOL_VLAN_NOT_IN_VLANPOOL = "1090050";
    
    /**
     * VLAN已被使用
     */
    public static final String VLANPOOL_VLAN_ALREADY_IN_USED = "1090051";
    
    
    /**
     * VLAN已存在
     */
    public static final String VLANPOOL_VLAN_ALREADY_EXIST_IN_ZONE = "1090052";
    
    /**
     * VLAN池中的VLAN包含VSA管理子网VLAN
     */
    public static final String VLANPOOL_VLAN_SEG_CONTAIN_VSA_MG_NETWORK_VLAN = "1090053";
    
    /**
     * VLAN池中的VLAN包含已使用VLAN
     */
    public static final String VLANPOOL_VLAN_SEG_CONTAIN_USED_VLAN = "1090054";
    
    /**
     * VLAN池用于管理网络则VLAN池内不可用vxlan
     */
    public static final String VLANPOOL_USED_TO_MANAGEMENT_NOT_SUPPORT_VXLAN = "1090055";
    
    /**
     * 没有可以创建管理网络的Vlan
     */
    public static final String NO_FREE_MANAGE_VLAN = "1090056";

    /**
     * VLAN池用于管理网络则VLAN池内不可用DVS
     */
    public static final String VLANPOOL_USED_TO_MANAGEMENT_NOT_SUPPORT_DVS = "1090057";

    /**
     * VLAN不存在
     */
    public static final String VLAN_NOT_EXIST = "1090058";

    /**
     * 连接器超过上限
     */
    public static final String DSWARE_CONNECTOR_FULL = "1100004";
    
    /**
     *内部错误：Galax Vrm内部错误
     */
    public static final String GALAX_VRM_ERROR = "1111111";

    /**
     *内部错误：VMware vCenter内部错误
     */
    public static final String VMWARE_VCENTER_ERROR = "1111112";

    /**
     *内部错误：XEN XenCenter内部错误
     */
    public static final String XEN_XENCENTER_ERROR = "1111113";
    
    /**
     * "管理地址重复"
     */
    public static final String DSWARE_CONNECTOR_IP_DUPLICATE = "1100009";

    /**
     * 主备DNS重复
     */
    public static final String DSWARE_CONNECTOR_DNS_DUPLICATE = "1100012";

    /**
     * 主备管理地址重复
     */
    public static final String DSWARE_CONNECTOR_ACTIVEIP_DUPLICATE = "1100011";

    /**
     * 连接器当前在被使用中
     */
    public static final String DSWARE_CONNECTOR_CURRENT_USE = "1100010";

    /**
     *Vdc不存在。
     */
    public static final String VDC_NOT_EXIST = "1110017";

    /**
     *AZ不存在。
     */
    public static final String AZ_NOT_EXIST = "1110018";

    /**
     * 内部错误：当前数据中心不支持Macip段操作,不能创建外部网络时使用的IP段。
     */
    public static final String NO_NETWORKMODE_AND_CAN_NOT_CREATE_BMCIP = "1120007";

    /**
     * 内部错误：当前数据中心不支持Macip段操作,不能修改外部网络时使用的IP段。
     */
    public static final String NO_NETWORKMODE_AND_CAN_NOT_MODIFY_BMCIP = "1120008";

    /**
     *没有足够的vlan来创建安全模式子网。
     */
    public static final String HAVANOT_ENOUGH_VLAN_TO_CREATE = "1130000";

    /**
     *公网vlan禁止删除。
     */
    public static final String PUBLIC_VLAN_DONOT_DELETE = "1130001";

    /**
     *VLAN具有所给VLANID。
     */
    public static final String VLAN_NOT_FIND = "1130002";
    
    /**
     *Vlan未创建，无法进行更新
     */
    public static final String VLAN_NOT_CREATE = "1130003";
    
    /**
     *Vlan更新前后状态相同
     */
    public static final String UPDTAEVLAN_SAME_STATUS = "1130004";
    
    /**
     *公网vlan禁止更新
     */
    public static final String PUBLIC_VLAN_DONOT_UPDATE = "1130005";
    
    /**
     *vlanId或者physicalNetType为空
     */
    public static final String DELETEVLAN_NOT_CREATE = "1130007";
    
    /**
     * vlan列表中有不在vlan池中的vlan
     */
    public static final String SOME_VLAN_NOT_EXIST = "1130008";
    
    /**
     * 批量查询的vlanId个数超过限制
     */
    public static final String QUERY_VLAN_NUM_OVER_LIMIT = "1130009";
    
    /**
     * VLAN被内部网络占用,不能删除
     */
    public static final String VLAN_USED_IN_VDC = "1130010";
    
    /**
     * VLAN被外部网络占用,不能删除
     */
    public static final String VLAN_USED_IN_EXTERNALNETWORK = "1130011";
    
    /**
     * VLAN已存在
     */
    public static final String VLAN_HAS_USED = "1130012";
    
    /**
     * PVDC名字重复
     */
    public static final String PVDC_NAME_DUPLICATION = "1140001";

    /**
     * PVDC个数超过上限。
     */
    public static final String PVDC_EXCEED_LIMIT = "1140002";

    /**
     * PVDC不存在。
     */
    public static final String PVDC_NOT_EXIST = "1140003";

    /**
     * PVDC存在下层对象，不允许操作。
     */
    public static final String PVDC_DELETE_FORBIDDEN = "1140004";

    /**
     * HYPERVISOR名字重复。
     */
    public static final String HYPERVISOR_NAME_DUPLICATION = "1140011";

    /**
     * HYPERVISOR个数超过上限。。
     */
    public static final String HYPERVISOR_EXCEED_LIMIT = "1140012";

    /**
     * HYPERVISOR不存在。。
     */
    public static final String HYPERVISOR_NOT_EXIST = "1140013";

    /**
     * HYPERVISOR存在下层对象，不允许操作。。
     */
    public static final String HYPERVISOR_DELETE_FORBIDDEN = "1140014";

    /**
     * 该连接器已关联资源池。
     */
    public static final String HYPERVISOR_CONNECTOR_DUPLICATION = "1140015";

    /**
     * HYPERVISOR连接失败。
     */
    public static final String HYPERVISOR_CONNECT_FAILED = "1140016";
    
    /**
     * HYPERVISOR 正在更新内容，不允许操作。
     */
    public static final String HYPERVISOR_ON_UPDATING = "1140017";
    
    /**
     * HYPERVISOR IP PORT Duplication。
     */
    public static final String HYPERVISOR_IP_PORT_DUPLICATION = "1140018";
    /**
     * 分布式交换机已经被VLAN池关联
     */
    public static final String DVS_ASSOCIATED_WITH_VLANPOOL = "1140019";
    /**
     * 分布式交换机已经被VSA管理网络占用
     */
    public static final String DVS_ASSOCIATED_WITH_VSAMANAGENETWORK = "1140020";
    
    /**
     * MAC地址不在MAC段中。
     */
    public static final String HYPERMAC_NOT_EXIST = "1140050";
    /**
     * MAC地址已存在。
     */
    public static final String HYPERMAC_IS_EXIST = "1140051";
    /**
     * MAC地址在MAC段中。
     */
    public static final String HYPERMAC_IN_MACSEGMENT = "1140052";
    /**
     * MAC地址在保留MAC段中。
     */
    public static final String HYPERMAC_IN_RESERVE_MACSEGMENT = "1140055";
    /**
     * MAC段冲突。
     */
    public static final String MACSEGMENT_CRASH_YPERMAC = "1140058";
    /**
     * 无效的MAC地址
     */
    public static final String INVALD_MAC = "1140060";

    /**
     * MAC段地址创建已重复
     */
    public static final String BOOKER_IS_EXIST = "1140099";

    /**
     * MAC段地址不存在
     */
    public static final String BOOKER_NOT_EXIST = "1140098";

    /**
     * ZONE重复。
     */
    public static final String ZONE_NAME_DUPLICATION = "1140021";

    /**
     * ZONE个数超过上限。
     */
    public static final String ZONE_EXCEED_LIMIT = "1140022";

    /**
     * ZONE不存在。
     */
    public static final String ZONE_NOT_EXIST = "1140023";

    /**
     * ZONE存在下层对象，不允许操作。
     */
    public static final String ZONE_DELETE_FORBIDDEN = "1140024";

    /**
     * ZONE存在HOST，不允许删除。
     */
    public static final String ZONE_DELETE_FORBIDDEN_FOR_HOST = "1140025";

    /**
     * ZONE存在STORAGE，不允许删除。
     */
    public static final String ZONE_DELETE_FORBIDDEN_FOR_STORAGE = "1140026";

    /**
     * ZONE存在SWITCH，不允许删除。
     */
    public static final String ZONE_DELETE_FORBIDDEN_FOR_SWITCH = "1140027";

    /**
     * RESOURCEPOOL名字重复。
     */
    public static final String RESOURCEPOOL_NAME_DUPLICATION = "1140031";

    /**
     * RESOURCEPOOL个数超过上限。
     */
    public static final String RESOURCEPOOL_EXCEED_LIMIT = "1140032";

    /**
     * RESOURCEPOOL不存在。
     */
    public static final String RESOURCEPOOL_NOT_EXIST = "1140033";

    /**
     * RESOURCEPOOL存在关联ORGVDC且ORGVDC有虚拟机，不允许操作。
     */
    public static final String RESOURCEPOOL_DELETE_FORBIDDEN = "1140034";

    /**
     * 集群已关联某资源池。
     */
    public static final String CLUSTER_ALREADY_IN_OTHER_RESOURCEPOOL = "1140035";

    /**
     * 资源池Cpu剩余不足。
     */
    public static final String CPU_VALIDATION_FALIED = "1140036";

    /**
     * 资源池MEM剩余不足。
     */
    public static final String MEMORY_VALIDATION_FALIED = "1140037";

    /**
     * 资源池DISK剩余不足。
     */
    public static final String DISK_VALIDATION_FALIED = "1140038";

    /**
     * 资源池NIC剩余不足。
     */
    public static final String NIC_VALIDATION_FALIED = "1140039";

    /**
     * 集群还未关联可用区，集群未关联可用区。
     */
    public static final String CLUSTER_CANNOT_ASSOCIATE_ZONE = "1140040";

    /**
     *   主机已存在。
     */
    public static final String HYPERVISOR_ALREADY_EXIST = "1140041";

    /**
     *   该集群被下层对象连接，不能取消关联。
     */
    public static final String CLUSTER_CANNOT_DISASSOCIATE_ZONE = "1140042";

    /**
     *   该ORGVDC关联了集群，不能删除集群。
     */
    public static final String HYPERVISOR_DELETE_FORBIDDEN_CAUSE_BY_ORGVDC = "1140043";
    
    /**
     *   该集群关联了分布式交换机，不能取消集群与Zone关联关系
     */
    public static final String CLUSTER_CANNOT_DISASSOCIATE_ZONE_NETWORK = "1140044";
    /**
     * 该集群关联了灾备组，不能取消集群与灾备组的关联关系。 
     */
    public static final String CLUSTER_CANNOT_DISASSOCIATE_DISASTERGROUP = "1140066";
    /**
     *   该集群关联了VLANPOOL，DVS，不能取消关联。
     */
    public static final String CLUSTER_CANNOT_DISASSOCIATE_DVS_VLANPOOL = "1140067";
    /**
     *   该集群关联了VTEP网络，不能取消关联。
     */
    public static final String CLUSTER_CANNOT_DISASSOCIATE_VTEPNETWORK = "1140068";
    /**
     *   该集群已经关联了Zone，不能再进行关联。
     */
    public static final String CLUSTER_ALREADY_ASSOCIATED_ZONE = "1140045";

    /**
     *   该集群没有Zone和他关联，不能取消关联。
     */
    public static final String CLUSTER_NOT_ASSOCIATED_ZONE = "1140046";

    /**
     *   集群下的DVS以太网关联拓扑错误。
     */
    public static final String NO_ANY_VSS_IN_DVS = "1140047";

    /**
     *   该Hypervisor没有Zone和集群关联，不能进行关联ORGVDC。
     */
    public static final String HYPERVISOR_CLUSTER_NOT_ASSOCIATED_ZONE = "1140048";

    /**
     *   该存储下没有Zone和Datastore关联。
     */
    public static final String HYPERVISOR_DATASTORE_NOT_ASSOCIATED = "1140049";

    /**
     * ZONE存在灾备组，不允许删除。
     */
    public static final String ZONE_DELETE_FORBIDDEN_FOR_DISASTERGROUP = "1140065";

    /**
     * ZONE存在ROUTER，不允许修改。
     */
    public static final String ZONE_UPDATE_FORBIDDEN_FOR_ROUTER = "1140069";

    /**
     * 交换机不存在。
     */
    public static final String NETWORKDEVICE_NOT_EXIST = "1150054";

    /**
     * 该DSWARE连接器已经连接资源池。
     */
    public static final String NETWORKDEVICE_DELETE_FORBIDDEN = "1150052";

    /**
     * 交换机名字重复。
     */
    public static final String NETWORKDEVICE_NAME_DUPLICATION = "1150053";

    /**
     * 执行创建或删除交换机时host上agent发通知给resource_service失败
     */
    public static final String EXECUTE_DSWARE_TASK_FAILED = "1150056";

    /**
     *resource_service不能连接对应的host
     */
    public static final String DSWARE_CONNECT2HOST_FAILED = "1150055";

    /**
     * 资源池MANAGER_AGENT_IP为空。
     */
    public static final String RPOOL_NO_DSWARE_MGR_FOR_MODIFY = "1150059";

    /**
     * 子网池名字重复。
     */
    public static final String SUBNETPOOL_NAME_EXIST = "1160001";

    /**
     * 子网池IP段重叠。
     */
    public static final String SUBNETPOOL_IPRANGE_OVERLAPS = "1160002";

    /**
     * 子网池不存在。
     */
    public static final String SUBNETPOOL_NOT_EXIST = "1160003";

    /**
     * 子网池被使用不能删除。
     */
    public static final String SUBNETPOOL_SUBNET_BEINGUSED = "1160004";

    /**
     * 网络池名字重复。
     */
    public static final String NETWORKPOOL_NAME_EXIST = "1161001";

    /**
     * VFW类型重复（重叠）。
     */
    public static final String NETWORKPOOL_VFW_OVERLAPS = "1161002";

    /**
     * 网络池不存在。
     */
    public static final String NETWORKPOOL_NOT_EXIST = "1161003";

    /**
     * 网络池资源已被使用。
     */
    public static final String NETWORKPOOL_RESOURCE_BEINGUSED = "1161004";

    /**
     * VLAN池名字重复（重叠）。
     */
    public static final String NETWORKPOOL_VLANPOOL_OVERLAPS = "1161005";

    /**
     * 子网池名字重复（重叠）。
     */
    public static final String NETWORKPOOL_SUBNETPOOL_OVERLAPS = "1161006";

    /**
     * 专属子网池IP不足,子网池名称为:{1}。
     */
    public static final String NETWORKPOOL_SUBNETPOOL_IPNOTENOUGH = "1161007";

    /**
     * 子网池中存在VFW使用。
     */
    public static final String NETWORKPOOL_VFW_BEINGUSED = "1161008";

    /**
     * 子网池关联VLAN使用。
     */
    public static final String NETWORKPOOL_VLANPOOL_BEINGUSED = "1161009";

    /**
     * 子网池关联子网使用。
     */
    public static final String NETWORKPOOL_SUBNETPOOL_BEINGUSED = "1161010";

    /**
     * 当前网络池的VFW为空。
     */
    public static final String NETWORKPOOL_VFW_CANNOT_BEEMPTY = "1161011";

    /**
     * Follows NETWORKPOOL_VFW_CANNOT_BEEMPTY (1161011) as the next network-pool code, 1161012.
     */
    public static final String NETWORKPOOL_ASSOCIATEWITH_CLUSTER = "1161012";

    /**
     * 虚拟网络名字重复。
     */
    public static final String HAD_THE_NOTWORK_NAME = "1162001";
    /**
     * 私有网络数已达上限。
     */
    public static final String SYSTEM_NOT_ENOUGH_RESOURCE = "1162003";

    /**
     *指定的网络不存在
     */
    public static final String NETWORK_NOT_EXIST = "1162004";
    /**
     *网络被使用
     */
    public static final String NETWORK_HAS_USED = "1162005";
    /**
     *当前虚拟网络类型的虚拟防火墙下无可用
     */
    public static final String VFIREWALL_NOT_EXIST = "1162006";

    /**
     *当前VlanPool无可用逻辑网络
     */
    public static final String VLANPOOLNAME_NOT_EXIST = "1162007";

    /**
     *当前SubnetPool无可用逻辑网络
     */
    public static final String SUBNETPOOL_ID_NOT_EXIST = "1162008";

    /**
     *当前SubnetPool被使用
     */
    public static final String SUBNETPOOL_HAS_USED = "1162009";

    /**
     *逻辑网络的子网存在将被删除的SNAT.
     */
    public static final String REDUCE_NETWORK_SUBNET_HAS_SNAT = "1162010";

    /** 当前网络关联了ACL **/
    public static final String NETWORK_HAS_USED_BY_ACL = "1162011";
    /** 当前网络配置了SNAT **/
    public static final String NETWORK_HAS_USED_BY_SNAT = "1162012";
    /** 当前网络被VPN使用 **/
    public static final String NETWORK_HAS_USED_BY_VPN = "1162013";
    /** 当前DIRECT网络已被使用 **/
    public static final String EXNETWORK_HAS_USEDBY_DIRECT_NETWORK = "1162014";
    /** 外部网络关联了VSA **/
    public static final String EXNETWORK_HAS_USEDBY_VSA = "1162015";
    /** 网络已被hardRouter使用 **/
    public static final String NETWORK_HAS_USEDBY_MANUALIP = "1162016";
    /**Alb的网络不允许删除 * */
    public static final String NETWORK_HAS_USEDBY_VLB = "1162017";
    /**虚机加入Alb,不允许删除 * */
    public static final String VM_HAS_USEDBY_VLB = "1162018";
    

    /**
     *当前虚拟网络类型不为专属
     */
    public static final String NETWORK_VFWTYPE_NETWORKPOOL_INVALID = "1162110";
    /***
     * 修改子网成功，但需要停止所有虚拟机，创建逻辑网络失败。
     */
    public static final String STOP_ALL_VM_WHEN_MODIFY_SUBNET = "1002196";
    /**
     *资源冻结失败。
     */
    public static final String FREEZE_NETWORK_FAILED = "1162111";
    /**
     *已经冻结状态的Network不允冻结。
     */
    public static final String NETWORK_ALREADY_FREEZED = "1162112";
    /**
     *只有冻结状态的Network才允恢复。
     */
    public static final String NETWORK_NOT_FREEZED = "1162113";
    /**
     *资源恢复失败。
     */
    public static final String RESTORE_NETWORK_FAILED = "1162114";
    /**
     *此类型网络下已经存在私有逻辑网络
     */
    public static final String NETWORK_SUBNET_NUM_INVALID = "1162115";
    /**
     *当前操作不允许,逻辑网络的状态不在PATCHING/READY/FAULT/MAINTENANCE
     */
    public static final String NETWORK_STATUS_MAINTENANCE = "1162117";
    /**
     *当前操作不允许,逻辑网络的状态不在PATCHING/READY/FAULT/MAINTENANCE
     */
    public static final String NETWORK_STATUS_FREEZED = "1162116";
    /**
     *扩容网络的IP个数，不足以重新分配IP
     */
    public static final String NETWORK_MODIFY_IP_NOT_ENOUGH = "1162118";

    /** 虚拟私有云专属模板名字重复。 */
    public static final String VPC_SPECTEMP_WITH_SAME_NAME = "1162201";
    /** 虚拟私有云专属模板已达上限。 */
    public static final String VPC_SPECTEMP_EXTENDS_MAXNUM = "1162200";
    /** 虚拟私有云专属模板不存在。 */
    public static final String VPC_SPECTEMP_NOTEXIST = "1162202";
    /** 虚拟私有云专属模板已绑定VPC。 */
    public static final String VPC_SPECTEMP_ALREADY_USED = "1162203";

    /**      
     *外部网络不存在。     
     */
    public static final String EXTERNAL_NETWORK_NOT_EXIST = "1162500";
    
    /**      
     *私有外部网络个数达到上限。     
     */
    public static final String NETWORK_EXCEED_LIMIT = "1162501";
    /**      
     *外部网络的subnet与管理网络的subnet重复。     
     */
    public static final String SUBNET_IS_NOT_AVAILABLE_FOR_EXTERNAL_NETWORK =  "1162502";
    /**      
     *外部网络的vlan与管理网络的vlan重复。     
     */
    public static final String VLAN_IS_NOT_AVAILABLE_FOR_EXTERNAL_NETWORK =  "1162503";
    /**      
     *内部网络的subnet与管理网络的subnet重复。     
     */
    public static final String SUBNET_IS_NOT_AVAILABLE_FOR_ORG_INTERNAL_NETWORK =  "1162504";
    /**      
     *内部网络的vlan与管理网络的vlan重复。     
     */
    public static final String VLAN_IS_NOT_AVAILABLE_FOR_ORG_INTERNAL_NETWORK =  "1162505";
    
    /**
     *不支持删除OPS的PIP所在的DVS
     */
    public static final String PSEUDO_DVS_DELETED_FORBIDDEN = "1162506";
    
    /**
     *不支持删除OPS的PIP所在的DVS下的VSS
     */
    public static final String PSEUDO_DVS_DELETE_VSS_FORBIDDEN = "1162507";

    /**
     *查询不到VPC。
     */
    public static final String NO_VPC_FOUND = "1162508";

    /** 
     *创建vfw的管理P段的subnet失败     
     */
    public static final String ORGNETWORK_CREATE_VFW_SUBNET_FAIL ="1162509";
    
    /**
     *修改vsa的PG的VLAN失败
     */
    public static final String ORGNETWORK_CHANGE_VSA_PG_VLAN_FAIL = "1162510";
    
    /**
     *创建dhcp的管理P段的subnet失败
     */
    public static final String ORGNETWORK_CREATE_VSAM_DHCPSUBNET_FAIL = "1162511";
    
    /**
     *当前没有可用的外部网络
     */
    
    public static final String NO_AVAILABLE_EXTERNAL_NETWORK = "1162512";
    
    /**
     *删除vfw的管理网络的subnet失败
     */
    public static final String ORGNETWORK_DELETE_VFW_SUBNET_FAIL = "1162513";
    
    /**
     *无法找到ID的网络
     */
    public static final String NO_NETWORK_FOUND_BY_ID = "1162514";

    /**
     * 用于删除检查，外部网络被当前类型的网络使用的提示
     */
    public static final String EXNETWORK_BE_USED = "1162515";
    
    /**
     * 网络不属于此VPC
     */
    public static final String NETWORK_NOT_IN_VPC = "1162516";
    
    /**
     * 超过了最大的网络数量
     */
    public static final String OVER_MAX_NETWORK_NUM = "1162517";

    /**
     * 端口组被这个网络之外的网络使用
     */
    public static final String PORTGROUP_USED_BY_OTHER_NETWORK = "1162518";

    /**
     * 这个网络已经不可用
     */
    public static final String NETWORK_NOT_USABLE = "1162519";

    /**
     * 这个VLAN已经被其他的子网占用了
     */
    public static final String VLAN_IS_USED_BY_OTHER_SUBNET_OF_NETWORK = "1162521";
    
    /**
     * 已存在的子网不属于同一个VLAN。
     */
    public static final String VLAN_IS_USED_BY_OTHER_NETWORK = "1162520";

    /**
     * 世界网络不是direct network
     */
    public static final String NETWORK_IS_NOT_DIRECT_NETWORK = "1162522";
    
    /**
     * VPC下没有VSA管理网络
     */
    public static final String NO_VSA_MANAGE_NETWORK = "1162523";
    
    /**
     * 超过了最大的DHCP网络的数量
     */
    public static final String OVER_MAX_DHCP_NETWORK_NUM = "1162524";
    /**
     * 超过了最大的ROUTED网络的数量
     */
    public static final String OVER_MAX_ROUTED_NETWORK_NUM = "1162531";
    /**
     * 该区域下没有VTEP网络
     */
    public static final String NO_VTEP_NETWORK = "1162525";
    
    /**
     * 创建DHCP子网失败
     */
    public static final String ORGNETWORK_DELETE_DHCP_SUBNET_FAIL = "1162526";
    
    /**
     * 外部网络对应的子网有公网IP与之冲突，清除该公网IP后才能更改该子网对应的类型
     */
    public static final String EXNET_SUBNET_CONFLICT_PUBLICIP = "1162527";
    /**
     *手动配置的外部网络不存在。
     */
    public static final String MANUAL_IP_NOT_EXIST = "1162528";
    
    /**
     *外部网络对应的DHCP的VSA不存在
     */
    public static final String EXNET_DHCP_VSA_NOT_EXIST = "1162529";
    
    /**
     * 外部网络对应的DHCP的VSA状态非Ready
     */
    public static final String EXNET_DHCP_VSA_STATUS_NOT_READY = "1162530";
    /** 
     *超过了最大的DHCP外部网络的数量     
     */
    public static final String OVER_MAX_DHCP_EXTERNAL_NETWORK_NUM = "1162532";
    
    /** 
     *创建vrf的管理P段的subnet失败     
     */
    public static final String ORGNETWORK_CREATE_VRF_SUBNET_FAIL ="1162533";
    
    /**
     * Pairs with ORGNETWORK_DELETE_VFW_ROUTE_FAIL further down, 1162534 against 1162536. The VRF
     * subnet create and delete codes sit between and around them.
     */
    public static final String ORGNETWORK_CREATE_VFW_ROUTE_FAIL = "1162534";
    
    /**
     *删除V防火墙下管理网subnet失败
     */
    public static final String ORGNETWORK_DELETE_VRF_SUBNET_FAIL ="1162535";
    
    /**
     * Delete counterpart of ORGNETWORK_CREATE_VFW_ROUTE_FAIL, two higher in value.
     * ORGNETWORK_DELETE_VRF_SUBNET_FAIL takes the value between them.
     */
    public static final String ORGNETWORK_DELETE_VFW_ROUTE_FAIL = "1162536";
    
    /**
     * Pairs with NETWORK_NOT_ALLOW_DELTETE_INTERFACE on the next constant, 1162537 and 1162538.
     */
    public static final String NETWORK_NOT_ALLOW_ADD_INTERFACE = "1162537";
    
    /**
     * Delete counterpart of NETWORK_NOT_ALLOW_ADD_INTERFACE. The name is spelled DELTETE, and
     * callers must use that exact identifier.
     */
    public static final String NETWORK_NOT_ALLOW_DELTETE_INTERFACE = "1162538";
    
    /**
     *ALLOCATE政策需要的IP地址超出了SUBNET剩余地址个数
     */
    public static final String ROUTED_NET_IPALLOCATE_POLICY_INVALID = "1162539";
    
    /**
     *没有满足需求的网络
     */
    public static final String NO_NETWORK_FOR_APPLY = "1162540";

    /**
     * 配置独占的网络中出现公用类型的网络
     */
    public static final String CONFIG_SHARED_NETWORK = "1162541";

    /**
     * 配置共用网络中依然使用独占类型的网络
     */
    public static final String CONFIG_MONOPOLIZED_NETWORK = "1162542";

    /**
     * VPC未参与此组织
     */
    public static final String VPC_NOT_BELONG_TO_ORG = "1162543";
    
    /**
     * 网络未参与此组织
     */
    public static final String NETWORK_NOT_BELONG_TO_ORG = "1162544";
    
    /**
     * 外部网络的VLAN在DVS下没有关联VLANPOOL
     */
    public static final String EXNETWORK_VLAN_NOT_ASS_DVS = "1162545";
    /**
     * APPNET 外部网络中不包含可用于绑定的静态IP。
     */
    public static final String NO_STATIC_INTERNET_EXNET = "1162546";
     /**
     * 子网中没有网关。
     */
    public static final String SUBNET_HAS_NO_GATEWAY = "1162547";
    /**
     * 子网名称非法。
     */
    public static final String NAME_INVALID = "1162548";
    /**
     * 子网描述非法。
     */
    public static final String DESCRIPTION_INVALID = "1162549";
    /**
     * cloudPlaform为KVM,等价于Vlan类型网络时，新建等价于VXLAN类型的网络
     */
    public static final String CURRENT_ROUTER_NOT_SUPPORT_VXLAN = "1162550";
    
    /***
     * 查询网络超时
     */
    public static final String QUERY_ORGNETWORK_TIME_OUT = "1162650";

    /**
     * 虚拟防火墙处于维护状态。
     */
    public static final String VFW_STATUS_MAINTENANCE = "1163001";

    /**
     * 虚拟防火墙设置属性失败。
     */
    public static final String VFW_SET_ATTRIBUTE_FAILED = "1163002";

    /**
     * 关联的交换机或上联链路远端设备或网络池状态异常。
     */
    public static final String VFW_ASSOCIATE_STATUS_ABNORMAL = "1163003";

    /**
     * 存在未使用的防火墙。
     */
    public static final String NOT_USED_VFW_IN_ZONE = "1163004";
    /**
     * 未与此Zone关联。
     */
    public static final String VFW_NOT_IN_ZONE = "1163005";
    /**
     * 防火墙已关联Vpc。
     */
    public static final String VFW_HAS_ATTACH_VPC = "1163006";
    /**
     * vpc内已有虚拟机/防火墙。
     */
    public static final String VPC_HAS_VFW = "1163007";
    /**
     * vpc内已有内部网络。
     */
    public static final String VPC_HAS_INTERNAL_NETWORK = "1163008";
    /**
     * vpc内已有内部网络。
     */
    public static final String VFW_HAS_NOT_ATTACH_VPC = "1163009";

    /**
     * 防火墙UUID不存在。
     */
    public static final String FIREWALLRID_NOT_EXIST = "1163010";

    /**
     * 指定规格的虚拟防火墙在系统中存在，不能再创建。
     */
    public static final String VFW_IS_USED = "1163012";
    
    /**
     * vpc内存在EIP。
     */
    public static final String VPC_HAS_EIP = "1163013";
    
    /**
     * vpc内存在ADDRESSPOOL。
     */
    public static final String VPC_HAS_AUTH = "1163014";
    
    
    /**
     * 此ip段已存在。
     */
    public static final String IPPOOL_IP_OVERLAPS = "1164001";
    
    /**
     * ip池内的ip与其他的已经在地址池地址个数超出IP池的管理网地址个数
     */
    public static final String IPPOOL_IP_NOTEXIST = "1164002";
    
    /**
     * Continues the IPPOOL run after IPPOOL_IP_NOTEXIST (1164002).
     */
    public static final String IPPOOL_IP_BEINGUSED = "1164003";
    
    /**
     * Continues the IPPOOL run at 1164004.
     */
    public static final String IPPOOL_NAME_EXIST = "1164004";
    
    /**
     * Continues the IPPOOL run at 1164005.
     */
    public static final String IPPOOL_ID_NOT_EXIST = "1164005";
    
    /**
     * Continues the IPPOOL run at 1164006. Its name differs from IPPOOL_IP_BEINGUSED by the
     * missing IP part, and the value differs too.
     */
    public static final String IPPOOL_BEING_USED = "1164006";

    /**
     * Closes the 116400x IPPOOL run at 1164007.
     */
    public static final String IPPOOL_IPRANGE_NOT_EXIST = "1164007";
    
    /**
     * Opens a separate 11642xx block that THIS_IP_HAD_RELEASE, IP_IS_EXIST and IP_IS_IN_USE
     * continue, from 1164201 to 1164203.
     */
    public static final String ZONE_HAS_NOT_ENOUGH_IP = "1164200";
    /**
     *   该IP已经被释放了。
     */
    public static final String THIS_IP_HAD_RELEASE = "1164201";
    
    /**
     * ip已存在地址池中。
     */
    public static final String IP_IS_EXIST = "1164202";
    
    /**
     * ip已经存在其他地址池中。
     */
    
    public static final String IP_IS_IN_USE = "1164203";
    
    /**
     * 地址池中的ip与保留ip地址冲突
     */
    public static final String IPPOOL_IP_CONFLICT = "1167301";

    /**
     * 地址池中ip自身的ip与保留ip冲突
     */
    public static final String IPPOOL_IP_CONFICTSELF = "1167311";
    
    /**
     * 地址池不存在
     */
    public static final String IPPOOL_NOT_EXIST = "1167302";
    
    /**
     *地址池中存在使用的IP地址，不允许删除
     */
    public static final String IPPOOL_HASIP_INUSED = "1167303";

    /**
     * 在地址池中不存在此ip
     */
    public static final String IPPOOL_IP_NOT_EXIST = "1167304";
    
    /**
     * 当前IP被使用
     */
    public static final String IPPOOL_IP_INUSED = "1167305";
    
    /**
     * 同名IPP和动态IPP命名冲突
     */
    public static final String IPPOOL_NAME_CONFLICT = "1167300";
    
    /**
     *IPRANGE最大数量为1024!
     */
    public static final String IPRANGE_NUM_EXCEED = "1167306";
    
    /**
     *防火墙规格未支持！
     */
    public static final String IPPOOL_NUM_EXCEED = "1167307";

    /**
     *此IP与zone无关
     */
    public static final String IP_AND_ZONE_NOT_MATCH = "1167308";
    
    /**
     *此EIP属于外部网络IP池
     */
    public static final String PUBLICIP_CONFLICT_WITH_EXNET = "1167309";
    
    /**
     *IP已经释放,不能指定释放
     */
    public static final String PUBLICIP_ALREADY_RELEASED = "1167310";
    
    /**
     *PIP控制台最大数量为400000!
     */
    public static final String PUBLICIP_NUM_EXCEED = "1167321";
    
    /**
     * First of two 11650xx network-pool codes. NETWORKPOOL_CLUSTER_VLAN_BEING_USED follows at
     * 1165002.
     */
    public static final String NETWORKPOOL_CLUSTER_NOT_SAME_HYPER = "1165001";
    
    /**
     * 专属子网池中逻辑网络的集群vlan被其他网络池使用
     */
    public static final String NETWORKPOOL_CLUSTER_VLAN_BEING_USED = "1165002";
    
    /**
     *此ACL不存在。
     */
    public static final String FWACL_NOT_EXIST = "1166001";
    
    /**
     *硬件类型与请求参数中的类型矛盾
     */
    public static final String ACLRANGE_ID_NOTEXIST = "1166002";
    
    /**
     *此Vfw被冻结，不能添加ACL
     */
    public static final String VFW_FREEZED_FOR_ADD_ACL = "1166003";
    
    /**
     *此Vfw被冻结，不能删除ACL
     */
    public static final String VFW_FREEZED_FOR_DELETE_ACL = "1166004";
    
    /**
     *此Vfw被冻结，不能增加ACL
     */
    public static final String VFW_FREEZED_FOR_ADD_ACLENTRY = "1166005";
    
    /**
     *此Vfw被冻结，不能删除ACL
     */
    public static final String VFW_FREEZED_FOR_DELETE_ACLENTRY = "1166006";
    
    /**
     *虚拟防火墙规格未支持！
     */
    public static final String INTERZONE_ACL_EXIST = "1166007";

    /**
     *此防火墙的ACL数量已达到上限
     */
    public static final String ACL_NUM_REACHED_MAXVALUE = "1166008";
    
    /**
     *创建ACL失败
     */
    public static final String CREATE_ACL_FAIL = "1166009";
    
    /**
     *删除ACL失败
     */
    public static final String DELETE_ACL_FAIL = "1166010";
    
    /**
     *创建ACE失败
     */
    public static final String ADD_ACL_ENTRY_FAIL = "1166011";
    
    /**
     *删除删除ACL失败
     */
    public static final String DELETE_ACL_ENTRY_FAIL = "1166012";
    
    /**
     *删除ACL状态非法
     */
    public static final String ACL_NOT_READY_FOR_DELETE = "1166013";
    
    /**
     *增加ACE时ACL状态非法
     */
    public static final String ACL_NOT_READY_FOR_ADDENTRY = "1166014";
    
    /**
     *删除ACE时ACL状态非法
     */
    public static final String ACL_NOT_READY_FOR_DELETEENTRY = "1166015";
    
    /**
     *删除ACE时VPC状态非法
     */
    public static final String VPC_ISNOTREADY_FOR_OP_ACL = "1166016";
    /**
     * 网络不是GR
     */
    public static final String NETWORK_IS_NOT_ROUTED_NETWORK = "1166017";

    /**
     * VPC没有关联防火墙
     */
    public static final String VPC_NOT_ASSOCIATE_WIDTH_VFW = "1166018";
    
    /**
     * EIP不在防火墙上
     */
    public static final String EIP_IS_NOT_ON_APPOINTED_VFW = "1166019";
    
    /**
     * ACL类型不为FWACL
     */
    public static final String ACL_IS_NOT_FWACL = "1166020";

    /**
     * ACL类型不为NETACL
     */
    public static final String ACL_IS_NOT_NETACL = "1166021";
    /**
     * 端口不属于任何端口组,不能添加此ACE;端口已经在ACE中,不能再加入
     */
    public static final String ACLENTRY_NOT_EXIST = "1166022";
    
    /**
     * 网络状态非法
     */
    public static final String NTWORK_STATUS_IS_NOT_READY = "1166023";

    /**
     * 批量创建的ACE规则中包含相同的序号
     */
    public static final String RULENUM_REPEAT_IN_REQ = "1166024";

    /**
     * 创建规则时FW状态不稳定
     */
    public static final String RULE_STATUS_NOT_STEADY = "1166025";

    /**
     * VPC没有关联Router
     */
    public static final String VPC_NOT_ASSOCIATE_WIDTH_ROUTER = "1166026";
    
    /**
     * ACLRULE不属于此VPC
     */
    public static final String FWRULE_NOT_IN_VPC = "1166027";

    /**
     * 硬件型防火墙或路由器不支持网络ACL。
     */
    public static final String NETWORKMODE_NOT_SUPPORT_NETACL = "1166028";
    
    /**
     * 管理网络没有使用环路网卡,不支持网络ACL。
     */
    public static final String VSAM_NOT_SUPPORT_ACL = "1166029";

    /**
     * ACL IP不合法
     */
    public static final String ACL_IP_INVALID = "1003001";

    /**
     * IP前缀长度不合法
     */
    public static final String ACL_IP_PREFIX_INVALID = "1003002";

    /**
     * DHCP_OPTION的名字重复
     */
    public static final String DHCP_OPTION_NAME_USED = "1167401";

    /**
     * 弹性IP信息不存在。
     */
    public static final String ELASTICIP_NOT_EXIST = "1167200";
    /**
     * 弹性ip已经绑定了云主机，请先和云主机解绑。
     */
    public static final String ELASTICIP_IS_BINDED_WITH_WM = "1167202";
    /**
     * 网卡不支持绑定弹性IP。
     */
    public static final String NIC_NOT_SUPPORT_BIND_ELASTICIP = "1167204";
    /**
     * 网卡ID在当前弹性IP信息中不存在。
     */
    public static final String ELASTICIP_BIND_RELATION_NOT_EXIST = "1167205";
    /** 弹性IP 已经停止。 */
    public static final String ELASTICIP_ALREADY_PAUSE = "1167208";
    /** 弹性IP 已经启用。 */
    public static final String ELASTICIP_ALREADY_RESUME = "1167209";
    /** 弹性IP 绑定中。 */
    public static final String ELASTICIP_ALREADY_BINDING = "1167210";
    /** 弹性IP 解绑绑定中。 */
    public static final String ELASTICIP_ALREADY_UNBINDING = "1167211";
    /** 弹性IP 正在停用中。 */
    public static final String ELASTICIP_ALREADY_PAUSEING = "1167212";
    /** 弹性IP 正在启用中。 */
    public static final String ELASTICIP_ALREADY_RESUMEING = "1167213";
    /** 弹性IP 超出该VDC上限。 */
    public static final String ELASTICIP_FORVPC_EXCEEDSLIMIT = "1167214";

    /** 绑定的网卡无IP，不能绑定。 */
    public static final String NO_NIC_FOR_EIP = "1167215";

    /**
     *绑定的网卡不属于本vpc
     */
    public static final String NIC_AND_VPC_NOT_CONSISTANT = "1167216";

    /**
     *解除绑定时，此弹性IP上关联了公网IP的NAPT规则。
     */
    public static final String ELASTICIP_ACLRULE_EXIST = "1167217";

    /**
     *指定弹性IP对应的公网IP不存在。
     */
    public static final String EIP_PRIVATEIP_NOT_EXIST = "1167218";

    /**
     *剩余VPN的IP申请不能少于EIP申请数量。
     */
    public static final String EIP_ISUSED_BY_VPN = "1167219";

    /**
     *云主机网卡注入IP操作失败。
     */
    public static final String NIC_OPT_FAILED_INJECTIP = "1167220";

    /**
     *弹性IP更新中。
     */
    public static final String EIP_IS_UPDATING = "1167221";

    /**
     *网卡ID已绑定弹性IP，且数量已经达到上限。
     */
    public static final String ELASTICIP_FOR_NIC_EXCEEDS_LIMIT = "1167222";

    /**
     * 弹性IP已经绑定了内网负载均衡，请先和负载均衡解绑。。
     */
    public static final String ELASTICIP_IS_BINDED_WITH_F5VLB = "1167223";

    /**
     * 私网IP已绑定弹性公网IP。
     */
    public static final String PRIVATEIP_BIND_WITH_EIP = "1167224";

    /**
     * 公网IP已绑定弹性公网IP。
     */
    public static final String ELASTICIP_FOR_PIP_EXCEEDS_LIMIT = "1167225";

    /**
     * 弹性IP已经绑定了公网IP，请先和公网解绑。
     */
    public static final String ELASTICIP_IS_BINDED_WITH_PRIVATEIP = "1167226";
    
    /**
	 * 虚拟防火墙的apolicy为DEFAULT。
	 */
	public static final String SOFT_VFW_DOSE_NOT_SUPPORT_IPBW = "1167227";


    /**
     * 该网卡存在NAPT规则配置
     */
    public static final String NIC_HAS_DNAT = "1167228";

    /**
     * 该私网IP存在NAPT规则配置
     */
    public static final String PRIVATEIP_HAS_DNAT = "1167229";

    /**
     * 弹性IP已经绑定的SLB。
     */
    public static final String ELASTICIP_IS_BINDED_WITH_SLB = "1167230";

    /**
     * 带宽限制更新中。
     */
    public static final String IPBW_IS_UPDATING = "1167231";
    
    /**
     * 弹性IP不在此VPC下。
     */
    public static final String ELASTICIP_NOT_IN_VPC = "1167232";

    /**
     * 申请IP时需求信息同实际申请结果信息不匹配。
     */
    public static final String PUBLICIP_ALLOCATE_NOTMATCH_REQUEST = "1167020";

    /**
     * 可用域内无可用IP，申请失败。
     */
    public static final String PUBLICIP_NONE_IP_IN_POOL = "1167021";

    /**
     *用指定IP申请IP失败。
     */
    public static final String PUBLICIP_ALLOCATE_FAILED = "1167022";

    /**
     *申请IP时请求的IP或IP段重复。
     */
    public static final String PUBLICIP_REQUEST_IP_NOT_UNIQUE = "1167024";

    /**
     *释放IP时版本或IP不符合要求。
     */
    public static final String PUBLICIP_RELEASE_IP_NOT_USED = "1167028";

    /**
     * DHCP_OPTION ID不存在
     */
    public static final String DHCP_OPTION_ID_NOT_EXIST = "1167402";

    /**
     * DHCP_OPTION ID 已绑定VPC在使用，不能删除
     */
    public static final String DHCP_OPTION_ID_USED = "1167403";

    /**
     * ASPF类型必须为LB。
     */
    public static final String ASPF_NOT_ENABLE = "1168001";

    /**
     * 虚拟防火墙处于故障或者已冻结状态。
     */
    public static final String VFW_FREEZE = "1168002";

    /**
     * VPC的状态不是READY/FAULT，不允许关联/取消关联ASPF项。
     */
    public static final String VPC_STATUS_NOT_SET_ASPF = "1168006";

    /**
     * 防火墙状态为关联/取消关联/属性设置/添加ACL/删除ACL/添加ACE/删除ACE时，不允许冻结/解冻防火墙。
     */
    public static final String VFW_STATUS_UPDATING_ASPF = "1168007";

    /**
     * 虚拟防火墙已经被冻结。
     */
    public static final String VFW_ALREADY_FREEZE = "1168003";

    /**
     * 虚拟防火墙已经被解冻。
     */
    public static final String VFW_ALREADY_UNFREEZE = "1168004";

    /**
     * 虚拟防火墙冻结失败。
     */
    public static final String VFW_FREEZE_FAILED = "1168005";

    /**
     * 虚拟防火墙解冻失败。
     */
    public static final String VFW_UNFREEZE_FAILED = "1168003";
    
    /**
     * Declared among the VFW freeze codes, but its value is in the 10000xx range used by the
     * COMMON_* codes at the top of the class.
     */
    public static final String COMMON_TEMP_INTERFACE_ERROR = "1000004";

    /**
     * IPBW模板不存在
     */
    public static final String IPBWTEMPLATE_NOT_EXIST = "1169101";
    /**
     * 模板正在使用
     */
    public static final String IPBWTEMPLATE_USED_BY_IP = "1169102";

    /**
     * 系统IPBW模板数量已达到上限
     */
    public static final String IPBWTEMPLATE_MAX_NUM_REACHED = "1169103";

    /**
     * 系统没有IPBW模板
     */
    public static final String SYSTEM_NOT_HAS_IPBWTEMPLAT = "1169104";

    /**
     * UHM设置IP带宽失败
     */
    public static final String UHM_SET_IPBW_FAIL = "1169105";
    
    /**
     * 系统设置带宽不存在
     */
    public static final String SYS_BW_NOT_EXIST = "1169001";
    
    /**
     * 系统设置带宽的虚拟防火墙产生了弹性IP。
     */
    public static final String VFW_OF_IP_NOT_SET = "1169002";
    
    /**
     * 防火墙和带宽已经存在
     */
    public static final String SOME_BW_ALREADY_EXIST = "1169003";
    
    /**
     * 部分系统带宽已被使用
     */
    public static final String SOME_BW_IS_USED = "1169004";
    
    /**
     * 默认的不能删除
     */
    public static final String DEFAULT_SYSBANDWIDTH_CANNOT_DELETE = "1169005";

    /**
     * 虚拟机不存在。
     */
    public static final String VM_NOT_EXSIT = "1410001";

    /**
     * 存储资源不存在。
     */
    public static final String DS_NOT_EXSIT = "1410002";

    /**
     * AVZ,WMHost,AVD,DiskType都可以暂时屏蔽，此处是卷屏蔽
     */
    public static final String VOLUME_BARRING = "1410003";

    /**
     * 该卷未屏蔽，不可恢复动作
     */
    public static final String VOLUME_NOT_BARRING = "1410004";

    /**
     * 没有记录卷与虚拟机的link关系
     */
    public static final String VOLUME_NOT_ATTACHED = "1410005";

    /**
     * VRM侧查询不到卷配置文件路径
     */
    public static final String CONFIG_PATH_CREATE_FAIL = "1410006";

    /**
     * 没有记录卷与虚拟机的link关系
     */
    public static final String VOLUME_NOT_ATTACHED_FOR_VM = "1410007";
    
    /**
	 * 卷未创建成功，或删除失败。
	 */
    public static final String VOLUME_NOT_CREATED = "1410008";
    
    /**
   	 * 虚拟机模板的集群和卷的集群不同。
   	 */
    public static final String VOLUME_CLUSTER_NOT_SAME_VM_CLUSTER = "1410009";
    
    /**
   	 * 虚拟机模板的磁盘类型和卷的磁盘类型不同。
   	 */
    public static final String VOLUME_DEVICETYPE_NOT_SAME_VM_DEVICETYPE = "1410010";
    
    /**
     * 卷不是虚拟机的系统盘.
     */
    public static final String VOLUME_NOT_ATTACHED_TO_VM = "1410023";
    
    /**
     * 卷不是虚拟机的系统盘.
     * */
    public static final String VOLUME_NOT_VM_SYSTEM_DISK="1410024";

	/**
	 * ERROR_MSSG_VFW_HAS_EGREGIOUS_NAPT_RULE或ERROR_MSSG_PIP_ALREADY_SET_EGREGIOUS_NAPT
	 */
    public static final String PRIVATEIP_SETTED_SNAT = "1167001";

	/**
	 * ERROR_MSSG_NAPT_NOT_EXIST_INNAPTVFW
	 */
    public static final String SNAT_NOT_EXIST = "1167002";

	/**
	 * ERROR_MSSG_SNAT_IN_USING
	 */
    public static final String SNAT_IS_USING = "1167003";
    
    /**
     * 虚拟机没有开机，无法获取VNC链接。
     */
	public static final String VNC_VM_NOTRUNNING = "1180001";
	
	 /**
	 * 虚拟机开机中，请稍后获取VNC链接。
	 */
	public static final String VNC_VM_CANNOTGET_VNCCONNECT = "1180002";
	
	

	/**
	 * ERROR_MSSG_VFW_IS_NOTSET_EGREGIOUS_NAPT_PIP
	 */
	public static final String VFW_NOT_SET_SNAT_PUBIP = "1167004";



	/**
	 * ERROR_MSSG_NAPT_PORT_MAP_LIMIT
	 */
    public static final String NAPT_IP_PORT_USING = "1167005";


	/**
	 * ERROR_MSSG_VFW_IS_IN_MAINTENANCE_STATUS
	 */
    public static final String VFW_IS_MAINTAIN = "1167006";


	/**
	 * ERROR_MSSG_NAPT_EXTERNAL_POOL_NOT_ENOUGH
	 */
	public static final String NAPT_PORT_EXHAUST ="1167007";



	/**
	 * ERROR_MSSG_PIP_ISNOT_EGREGIOUS_NAPT_PIP，公网IP没有配置SNAT规则。
	 */
	public static final String VFW_NOT_SET_NAPT_PUBIP = "1167008";



	/**
	 * ERROR_MSSG_NAPT_IP_PORT_MAP_LIMIT， 私有IP和端口在防火墙端口映射的个数超过限制。
	 */
    public static final String NAPT_IS_USING = "1167009";

	/**
	 * ERROR_MSSG_VFW_IS_NOT_IN_MAINTENANCE_STATUS
	 */
    public static final String VFW_NOT_IN_MAINTAINMODE = "1167010" ;


	/**
	 * ERROR_MSSG_DNAT_NOT_EXIST_INDNATVFW
	 */
	public static final String DNAT_NOT_EXIST = "1167011";
	
	/**
	 * ERROR_MSSG_ERROR_IPORPORT_FORDNATRULE
	 */
	public static final String UHM_CREATE_SNAT_FAIL = "1167012";
	
	/**
	 * CREATE DNAT RULE中的网卡id必须已经在vpc下
	 */
	public static final String UHM_CREATE_DNAT_FAIL = "1167015";
	
	/**
	 * vm不能在vpc下
	 */
	public static final String VM_NOT_LINK_VFW = "1167014";
	
	/**
	 * vm处于维护状态
	 */
	public static final String VM_NOT_SUPPORT_DNAT = "1167016";
	
	/**
	 * SNAT处于等待释放状态
	 */
	public static final String SNAT_STATUS_PENDING = "1167019";
	
	/**
	 * SNAT处于等待释放状态
	 */
	public static final String SNAT_STATUS_DELETING = "1167029";
	
	/**
	 * DNAT状态不是DNAT_STATUS_BUILD和DNAT_STATUS_DEL_PENDING
	 */
	public static final String DNAT_STATUS_ABNORMAL = "1167030";
	
	/**
	 * CIDR超出NAT地址池范围
	 */
	public static final String SNAT_IP_SEG_ILLEGAL = "1167031";
	
	/**
	 * 该Zone下的VFW有NAPT规则配置
	 */
	public static final String ZONE_HAS_NAPT = "1167032";


    /**
     * Zone下的VFW没有网卡
     */
	public static final String NO_NIC_FOR_NAPT  = "1167033";
	
	/**
	 * Falls in the 11670xx NAT run between NO_NIC_FOR_NAPT (1167033) and
	 * SET_NAT_SHOULD_BE_ROUTED_NW (1167035).
	 */
	public static final String ZONE_NOT_COFIG_NAPT_PARAM  = "1167034";
	
	/**
	 * 设置NAT规则的网络类型需为子网类型
	 */
	public static final String SET_NAT_SHOULD_BE_ROUTED_NW  = "1167035";
	
	
	/**
	 * 设置NAT规则的网路已经设置了NAT
	 */
	public static final String NETWORK_HAS_SET_SNAT = "1167036";
	
	/**
	 * 协议类型错误
	 */
	public static final String DNAT_NOT_SUPPORT_PROTOCOL = "1167037";

	/**
	 * vpc和网络不匹配
	 */
	public static final String SNAT_VPC_AND_NW_NOT_CONSISTANT = "1167038";
	
	/**
	 * 网络不属于此VPC
	 */
	public static final String SNAT_NW_NOT_READY = "1167039";

	
	/**
	 * SNATID和vpcid要匹配
	 */
	public static final String SNATID_AND_VPCID_NOT_MATCH = "1167040";

	/**
	 * 请求配置NAT的网卡与网卡数据库中的网卡不符合
	 */
	public static final String DNAT_REQNIC_NOTMATCH_DBNIC = "1167041";
	
	/**
	 * 请求配置NAT的公网端口已经被使用
	 */
	public static final String DNAT_PUBLIC_PORT_USED = "1167042";
	
	/**
	 * DNAT 私网IP必须存在
	 */
	public static final String DNAT_PRIVATEIP_NOT_EXIST = "1167043";
	
	/**
	 * 正在删除SNAT
	 */
	public static final String SNAT_EXSUBITF_DELETING = "1167044";
	
	/**
	 * nic和私网端口已经应用了dnat
	 */
	public static final String NIC_AND_PORT_HAS_DNAT = "1167045";
	
	/**
	 * 正在创建eubif
	 */
	public static final String UNDER_CREATE_EXSUBITFC_FAIL = "1167046";

	/**
	 * 正在创建eubif
	 */
	public static final String PRIVATE_IP_AND_PORT_HAS_DNAT = "1167047";
	
	/**
	 * 公网IP和私网端口已经被使用
	 */
	public static final String PUBLICIP_AND_PORT_HAS_DNAT = "1167048";

	/**
	 * vpc下目前没有可用的公网IP
	 */
	public static final String NO_AVAILABLE_PUBLICIP_UNDER_VPC = "1167049";
	
	/**
	 * 公网IP已经被当前Vpc下的资源使用
	 */
	public static final String PUBLICIP_ALREADY_USED_UNDER_VPC = "1167050";
	/**
	 * 申请的公网IP不属于该vpc
	 */
	public static final String APPLY_PUBLIC_IP_NOT_IN_VPC = "1167054";
	
	/**
	 * 申请的公网IP在该IP池中不存在
	 */
	public static final String APPLY_PUBLIC_IP_NOT_EXIST = "1167055";
	
	/**
	 * 选择的公网IP与申请的公网IP不匹配
	 */
	public static final String APPOINT_PUBLIC_IP_ISNOT_EQUAL = "1167056";
	
	/**
	 * 存在公网IP不允许释放该VFW
	 */
	public static final String EXIST_PUBLICIP_NOT_ALLOWED_RELEASE_VFW = "1167057";
	/**
	 * 申请的公网IP不在使用状态的公网IP池中
	 */
	public static final String APPLY_PUBLICIP_NOT_IN_POOL = "1167058";
	
	/**
	 * 当前AZ下公网IP资源不足
	 */
	public static final String LACK_PUBLICIP_IN_ZONE = "1167059";
	
	/**
	 * 当前公网IP池下资源不足
	 */
	public static final String LACK_PUBLICIP_IN_IPPOOL = "1167060";
	
	/**
	 * 当前外部网络已经被使用
	 */
	public static final String LACK_PUBLICIP_IN_EXTERNETWORK = "1167061";
	
	/**
	 * 规则中的公网端口与其他规则中的公网端口重复
	 */
	public static final String PUBLIC_PORT_ALREADY_USED = "1167062";
	
		/**
	 * VFW下不存在该EIP
	 */
	public static final String VMID_OR_NETID_NOT_BELONG_VPC = "1167063";
	
	/**
	 * 该规则不属于当前VPC
	 */
	public static final String DNAT_NOT_BELONG_TO_VPC = "1167064";
	
	/**
	 * 私网端口和公网端口范围不一致
	 */
	public static final String PUBLIC_PORT_NOT_VALID = "1167065";
	
	
	/**
	 * flux任务管理满。
	 */
	public static final String USER_EXIST_UNFINISHED_TASK = "1030006";

	/**
	 * 导入服务模板文件内容过大，请核实并重新导入
	 */
	public static final String TEMPLATE_FILE_TOO_BIG = "1030007";

	/**
	 * 导入服务模板文件内容须小于五百行，请核实并重新导入。
	 */
	public static final String TEMPLATE_FILE_MORE_THAN_FIVE_HUNDRED = "1030008";

	/**
	 * 导入服务模板文件内容含有不安全字符串，请核实并重新导入。
	 */
	public static final String TEMPLATE_FILE_CONTAINS_RISKY_CHARS = "1030009";

	/**
	 * 已经关联了此连接
	 */
	public static final String REPEAT_CONNECT_DEVICE = "1010061";

	/**
	 * 导入服务模板文件内参数不合法，请核实并重新导入。
	 */
	public static final String TEMPLATE_FIEL_UNLEGAL = "1010062";

	/**
	 * 导入服务模板文件参数解析不合法，请核实并重新导入。
	 */
	public static final String TEMPLATE_FIEL_UNLEGAL_PARMENT = "1010063";

	/**
	 * 模板没有数据，连接完成。
	 */
	public static final String TEMPLATE_FIEL_NO_DATA = "1010066";

	/**
	 * 模板数据有错，请修改模板文件, 详细信息:
	 */
	public static final String TEMPLATE_PARMENT_ERROR_WITH_DETAIL = "1010067";

	/**
	 * 连接的设备类型和client和server不匹配，或该型号不支持，请修改模版文件信息
	 */
	public static final String TEMPLATE_PARMENT_DEVICE_TYPE_PROTOCOL_ERROR = "1010068";

	/**
	 * 设备基本信息查询失败，请修改连接用的交换机或防火墙的性能密码和SNMP等配置信息 <br>
	 */
	public static final String TEMPLATE_PARMENT_DEVICE_BASICCONFIG_ERROR = "1010079";

	/**
	 * 连接的设备名称不能相同
	 */
	public static final String CONNECT_DEVICE_NAME_REPEAT = "1010073";

	/**
	 * zone名称不能相同
	 */
	public static final String ZONE_NAME_REPEAT = "1010075";

	/**
	 * 连接和当前设备IP相同的设备
	 */
	public static final String CONNECT_DEVICE_IP_REPEAT = "1010058";

	/**
	 * 任务取消失败。
	 */
	public static final String TASK_CANCEL_FAILED = "1510001";

	/**
	 * 任务状态发生改变。
	 */
	public static final String TASK_STATUS_IS_CHANGED = "1510002";

	/**
	 * 任务不存在。
	 */
	public static final String TASK_IS_NOT_EXIST = "1510003";
	
	
	/**
	 * DS失败时，失败原因为空。
	 */
	public static final String TASK_FAIL_MESSAGE_EMPTY_ERROR = "1000026";
	
	/**
	 * 失败原因为空，前端展示为虚拟机hibernate中。
	 */
	public static final String TASK_FAIL_MESSAGE_EMPTY_VM_HIBERNATE = "1002416";
	
	/**
	 * GM不支持扩展多VRM。
	 */
	public static final String GM_NOT_SUPPORT_MUTI_VRM = "1002417";
	
	/**
	 * GM连接器认证失败。
	 */
    public static final String GM_CONNECTOR_AUTHOREN_FAILED = "1002418";
	
	/**
	 * 目标集群不存在。
	 */
	public static final String TARGET_CLUSTER_NOT_EXIST="1002419";
	
	/**
	 * vApp实例ID不存在。
	 */
	public static final String DRSGROUP_VM_NOT_EXIST = "1070078";
	
	/**
	 * 虚拟机已经在这个DRSGroup中
	 */
	public static final String VM_IN_DRSGROUP = "1070122";
	
	/**
	 * vApp实例ID不存在。
	 */
	public static final String DRSGROUP_HOST_NOT_EXIST = "1070079";
	
	/**
	 * 虚拟机磁盘处于操作冲突状态
	 */
	public static final String  VM_DISK_OPERATION_CONFLICT="1070081";
	
	/**
	 * 虚拟机处于create状态
	 */
	public static final String  VM_STATE_IS_CREATE="1070212";
	
	/**
	 * 只能从400的规格和100G的精简盘做链接克隆
	 */
	public static final String  LINK_CLONE_DS_TYPE_ERROR="1002362";
	
	/**
	 *虚拟机不是停止状态
	 */
	public static final String  VM_NOT_STOPPED_DELETE_FAILED="1070083";
	
	/**
	 * 执行命令超时。
	 */
	public static final String  VM_COMMAND_EXECUTE_TIMEOUT="1070110";
	
	/**
	 * 虚拟机处于create状态
	 */
	public static final String  VM_DELETE_FAILED_NETWORK_RESOURCE_EXIST="1070111";
	
	/**
	 * 虚拟机和网络必须在同一个网络池中。
	 */
	public static final String VM_NETWORK_NOT_SAME_CLUSTER = "1070112";
	
	/**
	 * ELASTIC IP被分配到VM网卡上。
	 */
	public static final String ELASTIC_IP_ASSINGNED_TO_NIC = "1070113";
	
	/**
	 * ERROR_MSSG_VM_HAS_EXPOSED_PORT_TO_PUBLIC
	 */
	public static final String VM_BINDED_EIP = "1070114";
	
	/**
	 * ERROR_MSSG_VM_HAS_EXPOSED_PORT_TO_PUBLIC
	 */
	public static final String VM_SETTED_DNAT = "10700115";
	
	/**
	 * 虚拟机网卡绑定了安全组
	 * */
	public static final String SOME_NIC_IS_IN_SG="10700116";
	
	/**
	 * 连接指定DPS超时。 <br>
	 */
	public static final String DPS_CONNECT_TIMEOUT = "1400001";

	/**
	 * 用户不能在此组织下取消权限 <br>
	 */
	public static final String DPS_AUTH_CANCEL = "1400002";

	/**
	 * DPS未配置，请先配置DPS服务器。 <br>
	 */
	public static final String DPS_NOT_CONFIG = "1400003";

	/**
	 * 连接DPS:[{1}]失败。 <br>
	 */
	public static final String DPS_CONNECT_FAILED = "1400004";

	/**
	 * 连接远程主机关闭。 <br>
	 */
	public static final String DPS_CONNECT_HOST_CLOSED = "1400005";

	/**
	 * 无此记录。 <br>
	 */
	public static final String DPS_NOT_RECORD = "1400006";

	/**
	 * 创建公有云或私有云备份任务失败。 <br>
	 */
	public static final String DPS_BACKUP_TASK_FAILED = "1400007";

	/**
	 * 创建公有云或私有云恢复任务失败。 <br>
	 */
	public static final String DPS_RESTORE_TASK_FAILED = "1400008";

	/**
	 * taskid与taskType不匹配。 <br>
	 */
	public static final String DPS_TASKID_TASKTYPE_NOT_MATCH = "1400009";

	/**
	 * 任务不存在 <br>
	 */
	public static final String DPS_TASK_NOT_EXIST = "1400011";

	/**
	 * 备份集不存在。 <br>
	 */
	public static final String DPS_BACKUP_SET_NOT_EXIST = "1400013";

	/**
	 * 获取集群虚拟机，内部命令执行失败
	 */
	public static final String DPS_CMD_EXECUTE_FAILED = "1400024";

	/**
	 * 虚拟机ID与任务ID不匹配。
	 */
	public static final String DPS_TASKID_VMID_NOT_MATCH = "1400181";

	/**
	 * 该虚拟化类型没有相应的存储单元类型，不支持备份。
	 */
	public static final String DPS_STORAGE_UNITS_TYPE_NO_RECORD = "1400182";

	/**
	 * 该虚拟化类型不支持备份。
	 */
	public static final String DPS_VRM_BACK_UP_DISABLE = "1400183";

	/**
	 * 任务ID不匹配。
	 */
	public static final String DPS_TASKID_NOT_MATCH_BACKUP_RESTORE = "1400184";

	/**
	 * 全量备份周期取值范围直1-31天
	 */
	public static final String DPS_FULL_INTERVAL_OUT_OF_BOUND = "1400185";

	/**
	 * 增量备份周期取值范围是15分钟，1，4，8，12小时
	 */
	public static final String DPS_INC_INTERVAL_OUT_OF_BOUND = "1400186";

	/**
	 * 保留时间取值范围由365天，270天，180天，90天
	 */
	public static final String DPS_RESERVE_TIME_OUT_OF_BOUND = "1400187";

	/**
	 * 策略开始时间必须大于系统时间
	 */
	public static final String DPS_POLICY_BEGINTIME_EARLY_THAN_SYSTEMTIME = "1400188";

	/**
	 * 策略开始时间距当前的时间与全量备份间隔天数之和应小于30
	 */
	public static final String DPS_POLICY_BEGINTIME_LATER_THAN_MAX = "1400189";

	/**
	 * 备份空间类型不一致。
	 */
	public static final String DPS_BACKUP_SPACE_TYPE_NOT_EQUALS = "1400190";

	/**
	 * 该备份策略不存在 <br>
	 */
	public static final String DPS_POLICY_NOT_EXIST = "1400012";

	/**
	 * 虚拟机ID不存在
	 */
	public static final String DPS_VM_NOT_EXIST = "1400062";

	/**
	 * 创建策略时存在taskid和vmid没有匹配的记录
	 */
	public static final String DPS_POLICY_VM_NOT_MATCH = "1400191";

    /**
     * 进行备份或恢复操作时存在taskid和vmid没有匹配的记录
     */
	public static final String DPS_BACKUP_VM_NOT_MATCH = "1400192";

	/**
	 * 该虚拟机已经创建了备份任务 <br>
	 */
	public static final String VM_HAVE_DPS_BACKUP = "1400193";

	/**
	 * 该虚拟机已经创建备份策略 <br>
	 */
	public static final String VM_HAVE_DPS_POLICY = "1400194";

	/**
	 * 用户选择了VM，连接通信中断。 <br>
	 */
	public static final String IS_VSA_VM = "1400196";

	/**
	 * 备份服务器无档可用。
	 */
	public static final String BACKUP_SERVER_NOT_AVAILABLE = "1400195";

	/**
	 * 手动停止执行中的备份任务。 <br>
	 */
	public static final String DPS_BACKUP_TASK_CANCELLED = "1400123";

	/**
	 * 手动停止执行中的恢复任务。 <br>
	 */
	public static final String DPS_RECOVER_TASK_CANCELLED = "1400174";

	/**
	 * CommVault服务跳网关未配置。 <br>
	 */
	public static final String CV_NOT_CONFIG = "1420000";

	/**
	 * 连接CommVaultIP地址：[{1}]失败。 <br>
	 */
	public static final String CV_CONNECT_FAILED = "1420001";

	/**
	 * CommVault的服务端名称不存在。 <br>
	 */
	public static final String CV_SERVER_NAME_NOT_EXIST = "1420002";

	/**
	 * 服务跳网关认证失败。 <br>
	 */
	public static final String CV_USER_PASSWORD_ERROR = "1420003";

	/**
	 * 虚拟机未安装CommVault客户端工具软件。 <br>
	 */
	public static final String CV_CLIENT_NOT_INSTALL = "1420004";

	/**
	 * 用户组不存在。 <br>
	 */
	public static final String CV_USERGROUP_NOT_EXIST = "1420005";

	/**
	 * 创建客户端组失败，不支持同客户端重复创建。 <br>
	 */
	public static final String CV_CREATE_CLIENT_GROUP_FAILED = "1420006";

	/**
	 * 创建用户组失败。 <br>
	 */
	public static final String CV_CREATE_USER_GROUP_FAILED = "1420007";

	/**
	 * 修改用户密码失败。 <br>
	 */
	public static final String CV_MODIFY_USER_PASSWORD_FAILED = "1420019";
	/**
	 * 用户名称非法。 <br>
	 */
	public static final String INVALID_USER_NAME = "1420020";
	/**
	 * 创建用户失败。 <br>
	 */
	public static final String CV_CREATE_USER_FAILED = "1420008";

	/**
	 * 删除用户失败。 <br>
	 */
	public static final String CV_DELETE_USER_FAILED = "1420009";

	/**
	 * 删除用户组失败。 <br>
	 */
	public static final String CV_DELETE_USERGROUP_FAILED = "1420010";

	/**
	 * 删除客户端失败。 <br>
	 */
	public static final String CV_DELETE_CLIENT_FAILED = "1420011";

	/**
	 * 删除客户端组。 <br>
	 */
	public static final String CV_DELETE_CLIENTGROUP_FAILED = "1420012";

	/**
	 * 客户端组下存在客户端，不允许删除。 <br>
	 */
	public static final String CV_CLIENTGROUP_EXSIT = "1420013";

	/**
	 * 用户组下存在用户，不允许删除。 <br>
	 */
	public static final String CV_USERGROUP_EXSIT = "1420014";

	/**
	 * 用户组下存在用户，不允许删除。 <br>
	 */
	public static final String CV_USER_EXSIT = "1420015";

	/**
	 * VRM的XML磁盘配置文件不存在。 <br>
	 */
	public static final String CV_XML_FILE_NOT_EXSIT = "1420016";

	/**
	 * 已删除的虚拟机备份报表不存在，请重新生成。 <br>
	 */
	public static final String CV_REPORT_FILE_NOT_EXSIT = "1420017";

	/**
	 * 存储策略不存在，请重新生成。 <br>
	 */
	public static final String CV_STORAGE_POLICY_NOT_EXSIT = "1420018";

    /**
     * 当子系统没有自己的数据库和账户系统，要把子系统用户信息的修改同步到此账号系统中时，
     * 访问此账号系统，用户不存在时，提示此错误码
     */
    public static final String USER_NOT_EXIST = "1100006";

    /**
     * 修改用户密码超时后，调用uhm的修改密码接口修改密码也同步修改
     * UHM 的用户密码本地失败时，返回这个错误码
     */
    public static final String MODIFY_UHM_USER_PASSWORD_FROM_IAM_FAILED = "1100007";
    
    /**
     * 只需要更新cinder.conf文件后需要确认重启创建文件的浏览器
     */
    public static final String RESTART_IRM_FAILED = "1100008";
    
    
    /**
     * 虚拟机所在规格超过最大网卡数，无法修改网卡数
     */
    public static final String REACH_MAX_NIC_NUM = "1002092";
    
    /**
	 * 集群的CPU资源不足，不能创建虚拟机
	 */
    public static final String CLUSTER_CPU_RESOURCE_NOT_ENOUGH = "1070052";


    /**
	 * 集群的内存资源不足，不能创建虚拟机
	 */
    public static final String CLUSTER_MEMERY_RESOURCE_NOT_ENOUGH = "1070053";

    /**
	 * 集群的存储资源不足，不能创建虚拟机
	 */
    public static final String CLUSTER_STORAGE_RESOURCE_NOT_ENOUGH = "1070054";

    /**
	 * VDC的CPU资源不足，不能创建虚拟机
	 */
    public static final String VDC_CPU_RESOURCE_NOT_ENOUGH = "1070055";


    /**
	 * VDC的内存资源不足，不能创建虚拟机
	 */
    public static final String VDC_MEMERY_RESOURCE_NOT_ENOUGH = "1070056";

    /**
	 * VDC的存储资源不足，不能创建虚拟机
	 */
    public static final String VDC_STORAGE_RESOURCE_NOT_ENOUGH = "1070057";

    /**
     * 模板不合法
     */
    public static final String TEMPLATE_NOT_VALID = "1070058";
    
    /**
     * 同一时间VM只能做一个操作<br>
     */
    public static final String VM_HAVE_SAME_OPERATION = "1002286";
    
    /**
     * 计算资源不足，请扩充。
     */
    public static final String CPU_RESOURCE_NOT_ENOUGH = "1002082";
    
    /**
     * 虚拟机所在集群已经从资源池脱离，此虚拟机不允许任何操作。
     */
	public static final String HOST_NOT_IN_REOURCE_CLUSTER = "1010081";
	
    /**
     *主机通讯失败，请检查网络或CNA状态。
     */
    public static final String HOST_COMMUNICATION_ERROR = "1002081";
    
    /**
     * 当前任务已经取消或完成。
     */
    public static final String TASK_HAS_CANCEL_OR_COMPELETE = "1070201";
    
    /**
     * VRM内部错误。
     */
    public static final String TASK_REMOTE_ERROR = "1070202";

    /**
     * 当前任务不允许取消。
     */
    public static final String TASK_CANCEL_RUNTIME_FAULT = "1070203";
    
    /**
     * 当前任务无法取消。
     */
    public static final String TASK_NOT_CANCELABLE = "1070204";
    /**
     * 用户名或密码错误，连续三次错误将锁定用户一小时
     */
    public static final String LOG_USER_PASSWORD_ERROR = "1000031";

    /**
     * 用户登录连续三次失败，锁定用户一小时
     */
    public static final String LOG_THREE_LOGIN_FAILED = "1000032";

    /**
     * 用户被锁定一小时
     */
    public static final String LOG_FAILED_LOCKED = "1000033";

    /**
     * 用户不存在
     */
    public static final String LOG_USER_NOT_EXIST = "1000034";
    
    /**
     * 用户没有操作VSAM的权限。
     */
    public static final String COMMON_VSAM_INVALID_ACCESS_RIGHT = "1290001";
    
    /**
     * VSAM不存在。
     */
    public static final String COMMON_VSAM_NO_EXIST = "1290002";
    
    /**
     * 规格名称重复。
     */
    public static final String COMMON_VSAM_NAME_DUPLICATION = "1290003";
    
    /**
     * VSAM管理网IP地址已存在。
     */
    public static final String COMMON_VSAM_IP_PORT_DUPLICATION = "1290004";
    
    
    /**
     * 同一区域下已经存在vsam。
     */
    public static final String COMMON_VSAM_HAVA_VSA_IN_VSAM = "1290005";
    
    /**
     * vsam恢复失败，重试失败
     */
    public static final String RECOVER_VSAM_FAILED = "1290006";
    
    /**
     * vsam处于审计中。
     */
    public static final String VSAM_IS_AUDITING = "1290007";
    
    
    
    /**
     * VSAM类ip和mac地址不存在。
     */
    public static final String VSAM_IP_MAC_NOT_EXIST = "1290014";
    
    /**
     * VSAM DNAT  不存在。
     */
    public static final String VSAM_DNAT_NOT_EXIST = "1290039";
    
    /**
     * vsam dnat规则已存在。
     */
    public static final String VSAM_DNAT_HAS_EXIST = "1290040";
    
    /**
     * VSA :VSA SNAT规则不存在。。
     */
    public static final String VSAM_SNAT_NOT_EXIST = "1290043";
    
    
    /**
     * Its 16xxxxx value shares a leading prefix with the AZ codes declared near the end of the
     * class, which start at 1600001. This constant sits alone in its place in the file.
     */
    public static final String CLOUDSTORAGE_DATAERROR ="1600000";
    
    /**
     * Resumes the 10900xx VLAN pool run after VLAN_USEDBY_PORTGROUP_MOD_FAILED (1090013). It is
     * the first of five uncommented codes, 1090014 to 1090018.
     */
    public static final String VLAN_POOL_DVS_CLUSTER ="1090014";
    
    /**
     * Next in the VLAN_POOL_DVS run, 1090015.
     */
    public static final String VLAN_POOL_DVS_NET_EXIST ="1090015";
    
    /**
     * Next in the VLAN_POOL_DVS run, 1090016.
     */
    public static final String VLAN_POOL_DVS_USED_BY_VDC ="1090016";
    
    /**
     * Next in the run, 1090017, despite the longer name that does not start with VLAN_POOL_DVS.
     */
    public static final String CLUSTER_HAS_NO_DVS_MAP_ALL_VLANPOOL_USED_BY_VDC ="1090017";
    
    /**
     * Last of the five, 1090018. DVS_NEED_CONFIG_VTEP_IP continues at 1090019.
     */
    public static final String VLAN_IS_UNUSERABLE = "1090018";
    
    /**
     * 分布式交换机需要配置VTEP IP地址
     */
    public static final String DVS_NEED_CONFIG_VTEP_IP = "1090019";

    
    /**
     * VRM连接Cloud  Store 成功 但是用户名或密码不对
     */
    public static final String CLOUD_STORE_AUTH_FAIL = "1300004";
    
    /**
     * 获取cloud Store服务器信息异常
     */
    public static final String GET_CLOUD_STORE_SERVER_FAIL = "1300002";
    
    /**
     * 安全组规则源ip为空
     */
    public static final String SG_SOURCE_IP_IS_NULL = "1310001";
    
    /**
     * 安全组规则数达到最大
     */
    public static final String SG_RULE_NUM_EXCEED = "1310002";
    
    /**
     * Continues the 1310xxx codes after SG_RULE_NUM_EXCEED (1310002). Most of the uncommented
     * constants below run upward from here.
     */
    public static final String SG_RULE_NOT_EXIST = "1310003";
    
    /**
     * 1310004 in the same run.
     */
    public static final String SGID_IS_NULL = "1310004";
    
    /**
     * 1310005. Its name is close to SG_SOURCE_IP_IS_NULL (1310001), but it is a different string,
     * so a caller testing one does not match the other.
     */
    public static final String SG_SRCIP_IS_NULL = "1310005";
    
    /**
     * 1310006, the destination counterpart of SG_SRCIP_IS_NULL.
     */
    public static final String SG_DESTIP_IS_NULL = "1310006";
    
    /**
     * 1310007, first of three *_IS_INVALID codes in a row.
     */
    public static final String SG_DESTPORT_IS_INVALID = "1310007";
    
    /**
     * 1310008 in the *_IS_INVALID group.
     */
    public static final String SG_PROTOCOL_IS_INVALID = "1310008";
    
    /**
     * 1310009. SG_AUTH_INVALID two lines down has a near-identical name but the value 1310011.
     */
    public static final String SG_AUTH_IS_INVALID = "1310009";
    
    /**
     * 1310010, last of the *_IS_INVALID group.
     */
    public static final String SG_DIRECTION_IS_INVALID = "1310010";
    
    /**
     * 1310011. It differs from SG_AUTH_IS_INVALID only by the missing IS, so pick the constant by
     * the exact identifier the producer uses.
     */
    public static final String SG_AUTH_INVALID = "1310011";
    
    /**
     * 1310012.
     */
    public static final String SG_RULE_EXIST = "1310012";
    
    /**
     * 1310013.
     */
    public static final String VFW_NOT_MATCH = "1310013";
    
    /**
     * 1310014.
     */
    public static final String ADD_SGRULE_FAILED = "1310014";
    
    /**
     * 1310015. SGRULE_PENDING further down is a separate code, 1310063.
     */
    public static final String SGRULE_IS_PENDING = "1310015";
    
    /**
     * 1310016.
     */
    public static final String CAN_NOT_FIND_VFW_BY_SUBNET = "1310016";
    
    /**
     * 1310017.
     */
    public static final String ELASTICIP_NOT_BAND_PRIVATEIP = "1310017";
    
    /**
     * 1310018. THERE_IS_NO_MEMBER continues at 1310019.
     */
    public static final String THE_IP_PARAM_IS_IN_ANOTHER_VPC = "1310018";
    
    /**
     * 不存在任何成员，不允许操作
     */
    public static final String THERE_IS_NO_MEMBER = "1310019" ;
    
    /**
     * 1310021, the value after THERE_IS_NO_MEMBER plus one gap. Like a few neighbours, it has a
     * space before the semicolon with no effect.
     */
    public static final String NIC_NOT_BELONG_CURENT_VM = "1310021" ;
    
    /**
     * 1310022.
     */
    public static final String VM_STAUS_NOT_ALLO_OPREATE = "1310022" ;
    
    /**
     * 1310023.
     */
    public static final String NIC_NOT_BELONG_SGVPC = "1310023";
    
    /**
     * 1310024.
     */
    public static final String NETWORKTYPE_NOT_ALLOW_NIC_TO_ADD_SG = "1310024";
    
    /**
     * 1310025.
     */
    public static final String NIC_ALEARDY_IN_SG = "1310025";
    
    /**
     * 1310026.
     */
    public static final String THERE_IS_SAME_MEMEBER_TO_ADD = "1310026";
    
    /**
     * 1310027.
     */
    public static final String MEMBER_NOT_EXIST = "1310027" ;
    
    /**
     * 1310028.
     */
    public static final String THERE_IS_NO_RULE_IN_DEFAULT_SG = "1310028" ;

    /**
     * 1310029.
     */
    public static final String NIC_NOT_BELONG_GE = "1310029";
    
    /**
     * 1310030. SG_MEMBER_ADDING and SG_MEMBER_REMOVING continue at 1310031 and 1310032.
     */
    public static final String SG_IS_AUDITING = "1310030";
    /**
     *防火墙存在规格成员有增加,只能逐条同步
     */
    public static final String SG_MEMBER_ADDING = "1310031";
    
    /**
     *防火墙存在规格成员有删除,只能逐条同步
     */
    public static final String SG_MEMBER_REMOVING = "1310032";/*安全组成员数达到最大*/
    
    /**
     * 1310033, directly after SG_MEMBER_REMOVING. The block comment on that line's end is not
     * attached to this field in Javadoc.
     */
    public static final String SG_MEMBER_OVER_MAXNUM = "1310033";
    
    /**
     * 1310034, the last of this consecutive stretch before the values jump to 1310050.
     */
    public static final String NIC_TYPE_CANNOT_ADD_TO_SG ="1310034";




    /**
     * 1310050, paired by name with HAS_SAME_NAME_SG_IN_ZONE. The VPC form uses the 1310xxx prefix.
     */
    public static final String HAS_SAME_NAME_SG_IN_VPC ="1310050";
    
    /**
     * The ZONE twin of HAS_SAME_NAME_SG_IN_VPC. Its value, 1320050, matches the VPC one except in
     * the third digit, so each check returns its own code.
     */
    public static final String HAS_SAME_NAME_SG_IN_ZONE ="1320050";//可用区中不允许有同名安全组
    
    /**
     * 1310051, the VPC form of the total-exceeded pair.
     */
    public static final String TOTALSG_EXCEED_IN_VPC ="1310051"; 
    
    /**
     * The ZONE twin of TOTALSG_EXCEED_IN_VPC, 1320051, following the same 1310 to 1320 pattern as
     * the same-name pair.
     */
    public static final String TOTALSG_EXCEED_IN_ZONE ="1320051";
    
    /**
     * 1310052, back in the 1310xxx run.
     */
    public static final String SG_NOT_EXIST="1310052";
    
    /**
     * 1310053.
     */
    public static final String SG_IS_ALLOWED_BY_OTHERSG="1310053";
    
    /**
     * 1310054.
     */
    public static final String SG_HAS_MEMBER = "1310054";
    
    /**
     * 1310055.
     */
    public static final String QUERY_SG_EXCEED="1310055";
    
    /**
     * 1310056, first of three SGRULE validation codes.
     */
    public static final String SGRULE_IPRANGE_INVALID="1310056";
    
    /**
     * 1310057.
     */
    public static final String SGRULE_PORT_INVALID="1310057";
    
    /**
     * 1310058.
     */
    public static final String SGRULE_REDUPLICATION="1310058";
    
    /**
     * 1310059.
     */
    public static final String ALLOWED_SG_NOT_EXIST="1310059";
    
    /**
     * 1310060.
     */
    public static final String SG_AND_ALLOWED_SG_NOT_SAMEVPC="1310060";
    
    /**
     * 1310061.
     */
    public static final String DEL_SGRULE_EXCEED = "1310061";
    
    /**
     * 1310062. It is declared beside SGRULE_PENDING and SGRULE_DELETING, which take the next two
     * values.
     */
    public static final String SG_UPDATING = "1310062";
    /**
     * 1310063, separate from SGRULE_IS_PENDING (1310015).
     */
    public static final String SGRULE_PENDING = "1310063";
    /**
     * 1310064.
     */
    public static final String SGRULE_DELETING = "1310064";
    
    /**
     * 1310065.
     */
    public static final String VPC_NOT_HAVE_GE_RESOURCE = "1310065";
    
    /**
     * 1310066.
     */
    public static final String SG_NAME_INVALID = "1310066";
    
    /**
     * 1310067.
     */
    public static final String SG_SHOULD_QUIT_FIRST = "1310067";
    
    /**
     * 1310068.
     */
    public static final String CUTOVER_DATA_INCONSISTENT_WITH_UHM = "1310068";

  
    /**
     * 1310069, first of four CLOUD_OBJECT codes running to 1310072.
     */
    public static final String CLOUD_OBJECT_HAS_ISLOATED = "1310069";
    
    /**
     * 1310070.
     */
    public static final String CLOUD_OBJECT_TASK_RUNNING = "1310070";
  
    /**
     * 1310071.
     */
    public static final String CLOUD_OBJECT_UNISLOSTED = "1310071";

    /**
     * 1310072, last of the CLOUD_OBJECT group.
     */
    public static final String CLOUD_OBJECT_RULE_STATUS_NOT_ALLOW_OPREATE = "1310072";
    
    /**
     * 1310073.
     */
    public static final String VM_NOT_IN_VMDEFAULTSG = "1310073"; 
    /**
     * 1310074, declared on the line right after VM_NOT_IN_VMDEFAULTSG with no blank line between.
     */
    public static final String SG_NOT_IN_VPC = "1310074";
    
    /**
     * 1310075.
     */
    public static final String VM_NOT_IN_VDC = "1310075";
    
    /**
     * 1310076, paired with DEL_IPS_EXCEED_LIMIT.
     */
    public static final String ADD_IPS_EXCEED_LIMIT ="1310076";
    
    /**
     * 1310077.
     */
    public static final String DEL_IPS_EXCEED_LIMIT ="1310077";
    
    /**
     * 1310081. It is declared here, before the 1310078 to 1310080 entries, so the declaration
     * order does not follow the values.
     */
    public static final String NIC_FLOATIP_UPDATING ="1310081";
    
    /**
     * 1310078.
     */
    public static final String MEMBER_STATUS_NOT_READY ="1310078";
    
    /**
     * 1310079.
     */
    public static final String TO_DEL_FLOATIP_NOT_EXIST ="1310079";
    
    /**
     * 1310080.
     */
    public static final String TO_DEL_FLOATIP_CAN_NOT_NULL ="1310080";
    
    /**
     * 1310082.
     */
    public static final String NIC_SHOULD_DEL_FLOATIP_FIRST ="1310082";
    
    /**
     * 1310083, the highest value in the 1310xxx run shown here.
     */
    public static final String HYPERVISOR_VERSION_ERROR ="1310083";
    
    /**
     * VSA无可用二层网络
     */
    public static final String VSA_DVS_NO_EXIST = "1170010";
    
    /**
     * VSA管理网超出上限
     */
    public static final String VSA_NETWORK_NUM_EXCEED_MAX = "1170011";
    
    /**
     * VSA管理网名称重复
     */
    public static final String VSA_NETWORK_NAME_DUPLICATION = "1170012";
    
    /**
     * VSA管理网IP冲突，冲突IP:
     */
    public static final String VSA_IP_RANGE_COLLISION_SELF = "1170013";
    
    /**
     * VSA管理网IP使用中
     */
    public static final String VSA_IP_RANGE_COLLISION_OTHER = "1170014";
    
    /**
     * VSA管理网被使用
     */
    public static final String VSA_NETWORK_IN_USED ="1170015";
    /**
     * VSA管理网不存在
     */
    public static final String VSA_NETWORK_NO_EXIST ="1170016";
    /**
     * 同一区域，下vlanin的状态已存在
     */
    public static final String VSA_NETWORK_VLAN_NUM_ALREADY_EXIST_IN_ZONE = "1170017";
    /**
     * 同一区域下子网vlan和vlan冲突
     */
    public static final String VSA_MANAGE_SUBNET_ALREADY_EXIST_IN_OTHER_ZONE = "1170018";
    
    /**
     * 子网可用ip的起始或者结束为空
     */
    public static final String SUBNET_AVAILABLE_IP_START_OR_END_EMPTY = "1170019";
    
    /**
     * 子网可用ip的框结束地址小于起始地址
     */
    public static final String SUBNET_AVAILABLE_IP_ADDR_END_LESS_THAN_START = "1170020";  
    
    /**
     * 子网可用ip错误
     */
    public static final String SUBNET_AVAILABLE_IP_IS_ERROR= "1170021"; 
    
    /**
     * 子网可用ip段重叠
     */
    public static final String SUBNET_AVAILABLE_IP_SEGMENT_COLLISION = "1170022"; 
    
    /**
     * 子网起始结束ip在网关之外
     */
    public static final String SUBNET_START_OR_END_IP_ADDR_OUTSIDE = "1170023"; 
    
    /**
     * vlan与vlan池vlan冲突
     */
    public static final String VLAN_CONFLICT_WITH_VLANPOOL = "1170024"; 
    
    /**
     * Vlan和子网可用ip数超过4094
     */
    public static final String SUBNET_AVAILABLE_IP_AMOUNT_EXTEND_LIMIT = "1170025"; 
    
    /**
     * 子网和外部网络冲突
     */
    public static final String SUBNET_CONFLICT_WITH_EXNETWORK_SUBNETS = "1170026"; 
    /**
     * 子网和逻辑网络冲突
     */
    public static final String SUBNET_CONFLICT_WITH_VPCNETWORK_SUBNETS = "1170027";
    
    /**
     * Falls in the 11700xx VSA network run at 1170028, between
     * SUBNET_CONFLICT_WITH_VPCNETWORK_SUBNETS (1170027) and VSA_DIFFVLAN_MUST_DIFFSUBNET
     * (1170029).
     */
    public static final String VTEP_NETWORK_NUM_EXCEED_MAX = "1170028";
    /**
     * VSA管理二层网络不同vlan须和子网重叠
     */
    public static final String VSA_DIFFVLAN_MUST_DIFFSUBNET = "1170029" ;
    
    /**
     * vsaId不存在
     */
    public static final String ELB_VSA_NOT_EXIT = "1290012";
    
    /**
     *创建slb失败
     */
    public static final String ELB_SLB_CREATE_FAILED ="1190001";
    
    /**
     *监听器设置失败
     */
    public static final String ELB_LISTENER_SET_FAILED ="1190002";
    
    /**
     *监听器会话设置失败
     */
    public static final String ELB_LISTENER_SESSION_SET_FAILED ="1190003";
    
    /**
     *监听器健康检查设置失败
     */
    public static final String ELB_LISTENER_HEALTHCHECK_SET_FAILED ="1190004";
    
    /**
     *监听器绑定虚机失败
     */
    public static final String ELB_LISTENER_BINDVM_FAILED ="1190012";
    
    /**
     *创建SLBVM父任务失败
     */
    public static final String ELB_SLB_VM_PARENT_CREATE_FAILED ="1190005";
    
    /**
     *slbvm申请IP超时
     */
    public static final String ELB_SLB_VM_APPLYIP_TIMEOUT = "1190006"; 
    
    /**
     *SLBVM创建失败
     */
    public static final String ELB_SLB_VM_CREATE_FAILED = "1190007";
    
    /**
     *其中一个虚机创建VSA添加失败
     */
    public static final String ELB_SLB_VM_ADDVSA_FAILED = "1190008"; 
    
    /**
     *其中一个虚机创建VSA内部网络添加失败
     */
    public static final String ELB_SLB_VM_CREATE_INTNETWORK_FAILED = "1190009";
    
    /**
     *其中一个虚机创建VSA外部网络失败
     */
    public static final String ELB_SLB_VM_CREATE_EXTNETWORK_FAILED = "1190010"; 
    
    /**
     *其中一个虚机创建VRF网络失败
     */
    public static final String ELB_SLB_VM_CREATE_ROUTENETWORK_FAILED = "1190011";
    
    /**
     * 监听器状态不为SUCCESS，绑定虚拟机失败。
     */
    public static final String LISTENER_STATUS_NOT_SUCCESS = "1190013";

    /**
     * 未能为负载均衡器申请到IP地址。
     */
    public static final String SLBVM_GET_IP_ERROR = "1190014";

    /**
     * 负载均衡器实例超且listener超过最大后端服务器连接数。
     */
    public static final String LISTENER_BINDEDVM_REACH_MAX = "1190015";
    
    /**
     * 监听器不存在。
     */
    public static final String LISTENER_NOT_EXIST = "1190016";

    /**
     * 监听器不属于当前负载均衡器。
     */
    public static final String LISTENER_NOT_MATCH_WITH_LB = "1190017";

    /**
     * 监听处于删除中、申请虚机等状态，不允许删除当前失败监听器。
     */
    public static final String LISTENER_STATUS_PROCCESSING_CANNOT_DEL = "1190018";

    /**
     * 负载均衡器处于{0}状态，不允许当前操作。
     */
    public static final String LB_STATUS_NOT_FOR_CURRENT_OPERATION = "1190019";

    /**
     * 负载均衡器实例超过最大监听器数。
     */
    public static final String LISTENER_IN_LB_REACHES_MAXIMUM = "1190020";

    /**
     * 超过最大会话连接数。
     */
    public static final String LISTENER_CON_CONNECT_REACH_MAX = "1190041";
    
    /**
     * 存在相同的后端端口。
     */
	public static final String LISTENER_PORT_BACKPORT_EXIST = "1190042";

    
	/**
	 * 负载均衡器最大连接数参数非法
	 */
	public static final String ELB_VSAM_MAXCONN_INVALID = "1190101";
	/**
	 * 负载均衡器最大带宽参数非法
	 */
	public static final String ELB_VSAM_MAXTHROUPUT_INVALID = "1190102";
	/**
	 * 负载均衡器名称参数非法
	 */
	public static final String ELB_VSAM_LBNAME_INVALID = "1190103";
	/**
	 * 负载均衡器类型错误
	 */
	public static final String ELB_VSAM_ADAPTORTYPE_INVALID = "1190104";
	/**
	 * 监听器使用的监听端口已被占用
	 */
	public static final String ELB_VSAM_LISTENERPORT_OCCUPIED = "1190105";
	/**
	 * 负载均衡器名称已经被占用
	 */
	public static final String ELB_VSAM_LBNAME_OCCUPIED = "1190106";
	/**
	 * 数据库操作失败
	 */
	public static final String ELB_VSAM_DBOP_FAILED = "1190107";
	/**
	 * 负载均衡器ID无效
	 */
	public static final String ELB_VSAM_LBID_INVALID = "1190108";
	/**
	 * 监听器参数非法
	 */
	public static final String ELB_VSAM_LISTENER_INVALID = "1190109";
	/**
	 * 负载均衡器实例不存在
	 */
	public static final String ELB_VSAM_LB_NOT_EXIST = "1190110";
	/**
	 * 负载均衡器处于不可用状态
	 */
	public static final String ELB_VSAM_LB_STATUS_INVALID = "1190111";
	/**
	 * 负载均衡器绑定云主机为空
	 */
	public static final String ELB_VSAM_VMLIST_EMPTY = "1190112";
	/**
	 * Listener does not exist
	 */
	public static final String ELB_VSAM_LISTENER_NOT_EXIST = "1190113";
	/**
	 * Listener not associated with Load Balancer
	 */
	public static final String ELB_VSAM_LISTENER_NOT_MATCHWITH_LB = "1190114";
	/**
	 * Policy type does not match with protocol
	 */
	public static final String ELB_VSAM_POLICYTYPE_NOT_MATCHWITH_PROTOCOL = "1190115";
	/**
	 * Certificate is empty
	 */
	public static final String ELB_VSAM_CERTIFICATE_EMPTY = "1190116";
	/**
	 * Certificate does not exist
	 */
	public static final String ELB_VSAM_CERTIFICATE_NOT_EXIST = "1190117";
	
	/**
	 * 负载均衡器不存在
	 */
	public static final String ELB_NOT_EXIT = "1190021";
	
	/**
	 * 负载均衡器不为READY状态
	 */
	public static final String ELB_STATUS_CONFLICT = "1190022";
	
	/**
	 * 监听器不为READY状态
	 */
	public static final String LISTENER_STATUS_CONFLICT = "1190023";

	/**
	 * 删除slb失败(DEBUG,INFO）
	 */
	public static final String LB_DELETE_LB_FAILED = "1190024"; 
	
	/**
	 * 删除slb服务失败
	 */
	public static final String LB_DELETE_LB_SERVICE_FAILED = "1190025";
	
	/**
	 * 删除VSA失败
	 */
	public static final String LB_DELETE_VSA_FAILED = "1190026";
	
	/**
	 * 删除slb虚拟机失败
	 */
	public static final String LB_DELETE_SLBVM_FAILED = "1190031";
	
	/**
	 * 设置会话保持失败，不存在session pre
	 */
	public static final String LB_SET_SESSIONPRE_NOT_EXIST = "1190033";
	
	/**
	 * 监听器不为SUCCESS状态,不允许证书关联
	 */
	public static final String LISTENER_STATUS_NOT_ASSOCIATE = "1190027";
	
	/**
	 *证书不存在
	 */	
	public static final String CERT_NOT_EXIST = "1190028";
	
	/**
	 *证书关联监听器失败，并且有vsaNet存在
	 */	
	public static final String ASSOCIATE_CERT_FAILED = "1190029";

	/**
	 *设置证书失败：协议非法
	 */	
	public static final String PROTOCOL_NOT_ALLOW_TO_ASSO = "1190030";
	
	/**
	 * 监听器状态不为SUCCESS/FAULT,获取负载均衡器详情失败
	 */
	public static final String LISTENER_STATUS_NOT_QUERY = "1190032";
	
	/**
	 * 监听器不为SUCCESS/FAULT/NO_HEALTH_MONITOR,不允许添加/批量添加虚机
	 */
	public static final String LISTENER_STATUS_NOT_BINDVM = "1190034";
	
	/**
	 * 监听器不为SUCCESS/FAULT/NO_HEALTH_MONITOR,不允许修改虚机
	 */
	public static final String LISTENER_STATUS_NOT_MODIFVM = "1190035";
	
	/**
	 * 监听器不为SUCCESS/FAULT/NO_HEALTH_MONITOR,不允许删除虚机
	 */
	public static final String LISTENER_STATUS_NOT_DELETEVM = "1190036";
	
	/**
	 *监听器关联虚拟机
	 */
	public static final String LISTENER__NOT_ASSOCIATEVM = "1190038";
	
	/**
	 *监听器关联内外网
	 */	
	public static final String LISTENER__NOT_ALGORITHM = "1190037";
	
	/**
	 * 禁止删除不存在的绑定IP
	 */
	public static final String LB_BINDIP_NOT_DELETE = "1190039";
	
	/**
	 * 硬F负载均衡绑定IP最多10个
	 */
	public static final String LB_BINDIP_TO_MAX = "1190040";
	
	/**
	 * 软负载均衡绑定IP最多255个
	 */
	public static final String HLB_BINDIP_TO_MAX = "1190061";
	
	/**
	 * 硬F负载均衡绑定后端虚拟机最多10个
	 */
	public static final String LISTENER_BINDIP_TO_MAX = "1190043";
	
	/**
	 * 硬负载均衡设备不存在，请联系管理员处理
	 */
	public static final String HLB_DEV_NOT_EXIST = "1190044";
	
	/**
	 * 创建硬负载失败，请重试
	 */
	public static final String HLB_CREATE_FAILED = "1190045";
	
	
	/**
	 * 硬负载均衡设备的IP地址已经被占用，请核对负载均衡器的地址是否正确
	 */
	public static final String UHM_HLB_EXIST = "1190046";
	
	/**
	 * 设备无法连接，详细信息: %1$s
	 */
	public static final String UHM_DEVICE_NOT_EXIST = "1190047";
	
	/**
	 * 创建负载均衡内网VLAN失败、请核对负载均衡器所在VLAN或稍后重试
	 */
	public static final String HLB_VLAN_CREATE_FAILED = "1190048";
	
	
	/**
	 * 删除负载均衡内网VLAN失败、请核对负载均衡器所在VLAN或稍后重试
	 */
	public static final String HLB_VLAN_DELETE_FAILED = "1190049";
	/**
	 * 创建负载均衡内网子网失败、请核对负载均衡器VLAN或稍后重试
	 */
	public static final String HLB_SUBNET_CREATE_FAILED = "1190050";

	/**
	 * 删除负载均衡内网子网失败、请核对负载均衡器VLAN或稍后重试
	 */
	public static final String HLB_SUBNET_DELETE_FAILED = "1190051";

	/**
	 * 负载均衡协议不匹配
	 */
	public static final String LB_LISTENER_NOT_MATCH = "1190060";
	
	/**
	 * 超过最大带宽限制。
	 */
	public static final String LISTENER_CON_THROUGHPUT_REACH_MAX = "1190062";
	
	/**
	 * 已绑定公网IP
	 */
	public static final String LB_EXTIT_PUBLIC = "1190063";

	
	/**
	 * 虚拟机没有绑定IP
	 */
	public static final String LB_EXTIT_NOT_PUBLICIP = "1190064";
	
	
	/**
	 * 硬负载均衡修改或升级、扩展失败，请检查或稍后重试
	 */
	public static final String HLB_MODIFY_FAILED = "1190065";
	
	
	/**
	 * 虚拟机只能属于一个负载均衡监听器
	 */
	public static final String LB_EXTIT_LISTENERS_COUNT = "1190066";
	
	/**
	 * 负载均衡添加或删除绑定公网IP，添加或删除路由失败，请检查或稍后重试
	 */
	public static final String HLB_ACT_FAILED = "1190067";
	
	/**
	 * 没有Vlan设备的负载均衡不能绑定IP
	 */
	public static final String LB_NOT_BINDIP_WHITOUT_ROUTE = "1190068";

	/**
	 * 修复后台异常改为状态FAULT不允许修复
	 */
	public static final String LB_NOT_SUPPORT_REPARI = "1190069";

	/**
	 * FLB给Listener去绑定了公网IP,FLB此状态不支持被自动修复的FLB实例。
	 */
	public static final String LB_BIND_PUBLICIPNOT_SUPPORT_REPARI = "1190070";

	/**
	 * FLB所在的VSA的Network状态是FAULT,FLB此状态不支持被自动修复的FLB实例
	 */
	public static final String LB_NET_NOT_SUPPORT_VLAN = "1190071";

	/**
	 * 只有负载均衡绑定了vm才能绑定公网
	 */
	public static final String LB_WITHOUT_VM = "1190072";

	/**
	 * SNET类型的负载均衡，和负载均衡对应的VSA网络中的至少一个网络相同的内网网络可以绑定相同的IP。
	 */
	public static final String BINDIP_LBTYPE_ERROR = "1190073";

	/**
	 * 硬负载均衡内网vlan不存在
	 */
	public static final String HLB_VLAN_NOT_EXIST = "1190401";
	
	/**
	 * 硬负载均衡内网子网不存在
	 */
	public static final String HLB_SUBNET_NOT_EXIST = "1190402";
	/**
	 * 设备已经存在
	 */
	public static final String UHM_NET_ERR_DEVICE_EXIST = "1190501";
	
	
	/**
	 * 设备连接失败
	 */
	public static final String UHM_NET_ERR_CONNECT = "1190502";
	/**
	 * IP地址段重叠
	 */
	public static final String UHM_NET_ERR_IPADDR_OVERLAP = "1190503";
	/**
	 * 添加设备失败(数据库操作失败)
	 */
	public static final String UHM_NET_ERR_DB_ADD_ERROR = "1190504";
	
	/**
	 * 添加设备失败
	 */
	public static final String UHM_NET_ERR_ADD = "1190505";
	
	/**
	 * 查询设备失败
	 */
	public static final String UHM_NET_ERR_QUERY = "1190506";
	
	/**
	 * 设备在UHM不存在
	 */
	public static final String UHM_NET_ERR_DEVICE_NOT_EXIST = "1190507";
	
	/**
	 * 删除前端设备失败
	 */
	public static final String UHM_NET_ERR_DELETE = "1190508";
	
	/**
	 * 删除设备失败，设备已绑定VSA
	 */
	public static final String UHM_NET_ERR_DEVICE_IS_IN_USE = "1190509";
	
	/**
	 * 更新前端设备服务失败
	 */
	public static final String UHM_NET_ERR_UPDATE = "1190510";
	
	/**
	 * 数据库操作失败
	 */
	public static final String UHM_NET_ERR_DB_UPDATE = "1190511";
	
	/**
	 * 用户名或密码错误
	 */
	public static final String UHM_NET_ERR_INVALID_USER_OR_PSW = "1190512";
	
	/**
	 * 物理端口错误
	 */
	public static final String UHM_NET_ERR_INVALID_PHY_PORT = "1190513";
	
	/**
	 * 查询物理端口失败
	 */
	public static final String UHM_NET_ERR_FIND_PHY_PORT = "1190514";
	/**
	 * 设备连接失败
	 */
	public static final String UHM_NET_ERR_DEVICE_CONNECT = "1190515";

	/**
	 * dhcpvsa不存在。
	 */
	public static final String DHCPVSA_NOT_EXSIT = "1180100";

	/**
	 * 创建VSA管理网虚机失败。
	 */
	public static final String CREATE_DHCPVSA_VM_FAILED ="1180101";

	/**
	 * DHCPVSA添加外部网络失败。
	 */
	public static final String CREATE_EXTEND_NETWORK_TO_VSA_FAILED = "1180102"; 

	/**
	 * DHCPVSA添加网络失败。
	 */
	public static final String ADD_VSA_FAILED = "1180103";
	/**
	 * VSA模板不存在。
	 */
	public static final String VSA_VM_TEMPLATE_IS_NOT_EXSIT = "1180104";

	/**
	 * 配置滚动更新时，IP个数减少。
	 */
	public static final String VPC_ALEADY_HAS_VFW = "1180105";

	/**
	 * 外部网络已经被使用不能删除。
	 */
	public static final String EXNETWORK_ALEARDY_USED_BY_DIRECTNETWORK = "1180106";

	/**
	 * 配置滚动更新时，NetworkMode格式错误
	 */
	public static final String EXNETWORK_IS_NOT_NORMAL_SUBNET_TYPE = "1180107";

	/**
	 * 外部网络子网无可用地址
	 */
	public static final String NO_FREE_IP_IN_EXNETWORK = "1180108";

	/**
	 * vpc下防火墙已经被占用
	 */
	public static final String EXNETWORK_AND_VPC_NOT_BELONG_SAME_ZONE = "1180109";

	/**
	 * 外部网络类型需要为STATICIP
	 */
	public static final String EXNETWORK_IP_MODEL_MUST_BE_STATIC_IP = "1180110";

	/**
	 * DHCPVSA状态异常。
	 */
	public static final String VSA_STATUS_NOT_ALLOW_OPREATE = "1180111";

	/**
	 * VSA获取的IP为空。
	 */
	public static final String CAN_NOT_GET_NIC_IP = "1180112";

	/**
	 * 没有可用的外部子网
	 */
    public static final String NO_AVAILABLE_EXNETWORK = "1180113";

    /**
	 * 没有可用的vsamanage网络  
	 */
    public static final String NO_AVAILABLE_VSAMANAGE_NETWORK = "1180114";

    /**
	 * 没有可用的VTEP网络。
	 */
    public static final String NO_AVAILABLE_VTEP_NETWORK = "1180115";

    /**
	 * DHCPVSA不在当前VPC下。
	 */
    public static final String VSA_NOT_UNDER_CURRENT_VPC = "1180116";

    /**
     * 虚拟防火墙没有VSA。
     */
    public static final String FIREWALL_VSA_NOT_EXIST = "1180117";

    /**
	 * 此外部网络已被DHCPVSA使用。。
	 */
    public static final String EXNETWORK_INVALID_FOR_VSA = "1180118";

    /**
     * 此外部网络已被DHCPVSA使用。。
     */
    public static final String EXNET_DHCPVSA_EXIST = "1180119";

    /**
	 * 政策更新时，子网IP个数配置错误。
	 */
    public static final String VM_STATUS_IS_NOT_RUNNING = "11800120";

    /**
	 * 创建Vsa_VM失败
	 */
    public static final String CREATE_FIREWALL_VSA_VM_FAILED = "1180121";

    /**
     * 该区域内存在外部网络，不允许删除vsa
     */
    public static final String ZONE_HAS_EXNET_CANNOT_DEL_VSA = "1180122";

    /**
     * VSA网络不支持vxlan
     */
    public static final String NIC_TYPE_NOT_SUPPORT_VXLAN = "1180123";
    
    /**
     * 该外部网络不能被当前网络使用
     */
    public static final String EXNETWORK_ALEARDY_USED_BY_VSA = "1180124";
    
    /**
     * VSA创建DHCP子网失败
     */
	public static final String CREATE_ROUTED_TO_VSA_FAILED = "1180125";
	
	/**
     * 该DHCPVSA状态不允许操作
     */
	public static final String DHCPVSA_STATUS_NOT_ALLOW_OPREATE = "1180126";
	
	/**
     * VSA删除DHCP子网失败
     */
	public static final String DELETE_ROUTED_TO_VSA_FAILED = "1180127";
	
	/**
     * 删除dhcp子网失败
     */
	public static final String DELETE_DHCPSUBNET_TO_VSA_FAILED = "1180128";
    
	/**
     * 软硬VSAM当前指定的VSAM在该地方findAll可以查到，但是getById查询不到
     */
	public static final String VSAM_NOT_EXSIT = "1180129";
	
	/**
	 * 当前Zone不支持创建扩展NAT网络
	 */
	public static final String ONLY_FC_SUPPORT_DHCPSERVER = "1180130";
	
	/**
     * 添加防火墙VSA不存在
     */
	public static final String VSA_NOT_EXIST = "1180131";

    /**
     * VPC名字重复
     */
	public static final String VPC_NAME_EXSIT = "1181000";
	
	/**
     * VPC创建素材资源不足
     */
	public static final String CREATEVPC_NOT_ENOUGH_RESOURCE = "1181001";

    /**
     * VPC不存在
     */
    public static final String VPC_NOT_EXSIT = "1181002";

    /**
     * 大于等于5个内部网络
     */
    public static final String VPC_HAD_INTERNAL_NETWORK_MORE = "1181003";

    /**
     * 大于等于5个直连网络
     */
    public static final String VPC_HAD_DIRECT_NETWORK_MORE = "1181004";

    /**
     * 大于等于20个gr网络
     */
    public static final String VPC_HAD_ROUTED_NETWORK_MORE = "1181005";

    /**
     * 大于等于100个EIP
     */
    public static final String VPC_HAD_ELASTICIP_MORE = "1181006";

    /**
     * 删除vpc时仍有二层，三层网络存在
     */
    public static final String DELETE_VPC_HAS_NETWORK = "1181007";
    
    /**
     * 防火墙正被VPC使用，不允许删除
     */
    public static final String VPC_ATTACH_VFW = "1181008";

    /**
     * create vfw时，创建在没有网络的vpc上
     */
    public static final String VPC_DOSENOT_HAVE_NW = "1181009";
    
    /**
     * 指定要创建vfw的 子网的vlan和vpc关联vlan不同
     */
    public static final String VLAN_IS_NOT_IN_VPC = "1181010";
    
    /**
     * 子网的网管和保留IP冲突
     */
    public static final String GATEWAY_CONFLICT_WITH_RESERVEDIP = "1181011";
    
    /**
     * 删除vpc时仍有最大公网IP存在(详细限制查看VpcMapper)
     */
    public static final String VPC_HAS_ELASTICIP = "1181012";

    /**
     * 删除vpc时仍有安全组（开放vpc时即开放了一个安全组）
     */
    public static final String VPC_HAS_SG = "1181013";

    /**
     * 一个Zone最大VPC数量
     */
    public static final String MAX_VPCNUM_IN_ZONE = "1181014";

    /**
     * VPC更新时状态校验不通过
     */
    public static final String VPC_STATUS_NOT_STEADY = "1181015";
    
    /**
     * 删除vpc时仍有PVM
     */
    public static final String VPC_HAS_PVM = "1181016";
    
    /**
     * 删除vpc时仍有路由器
     */
    public static final String VPC_HAS_ROUTER = "1181017";
    /** 
     * 大于等于100个安全组
     */
	public static final String VPC_HAD_SG_MORE = "1181018";
	/**
     * VPC创建时vpcAddItem下的azId不能都同vdcId匹配
     */
	public static final String AZ_ORGVDC_NOT_MATCH = "1181019";
	
	/**
	 * 专属模板id已存在
	 */
	public static final String RESOURCE_TEM_ID_ALREADY_EXISTS = "1500001";
	/**
	 * 专属模板id不存在
	 */
	public static final String RESOURCE_TEM_ID_NOT_EXISTS = "1500002";
	
	/**
	 * VPC中已存在VPN网关
	 */
	public static final String VPNGW_ALREADY_EXIST_IN_VPC = "1182000";
	/**
	 * VPN网关的关联防火墙必须有防火墙公网IP
	 */
	public static final String VPNGW_NOT_APPLY_VFW = "1182001";
	/**
	 * VPN网关不存在
	 */
	public static final String VPNGW_NOT_EXIST = "1182002";
	/**
	 * 关联的防火墙已被VPC内其他VPN网关使用
	 */
	public static final String VPNGW_ALREADY_USED = "1182003";
	/**
	 * VPN网关的名称在VPC内已存在
	 */
	public static final String VPNGW_NAME_ALREADY_EXIST = "1182004";
	/**
	 * VPN网关不属于当前VPC
	 */
	public static final String VPNGW_NOT_MATCH_WITH_VPC = "1182005";
	/**
	 * VPC内无可用IP来分配防火墙公网IP，请先在新增公网弹性IP中添加至少一个EIP，再尝试申请VPN网关。
	 */
	public static final String VPNGW_NO_EIPS_UNDER_VPC = "1182006";
	
	/**
	 * 对端ip与同vpc下的其他客户网关对端ip冲突
	 */
	public static final String CUSTOMER_IPCONFLICT_WITH_OTHER_CUSTOMERGW_UNDER_VPC = "1183000";
	/**
	 * 对端ip与同vpc下vpn网关的公网IP冲突
	 */
	public static final String CUSTOMERGW_IPCONFLICT_WITH_VPNRGW = "1183001";
	/**
	 * 客户网关不存在
	 */
	public static final String CUSTOMERGW_NOT_EXIST = "1183002";
	/**
	 * 客户网关和私有网络不在同一子网中
	 */
	public static final String CUSTOMERGW_SUBNET_NOT_EXIST = "1183003";
	/**
	 * 客户网关已被VPC内其他VPN使用
	 */
	public static final String CUSTOMERGW_ALREADY_USED = "1183004";
	/**
	 * VPC内已经存在此名称的客户网关
	 */
	public static final String CUSTOMERGW_NAME_ALREADY_EXIST = "1183005";
	/**
	 * 客户网关不属于当前VPC
	 */
	public static final String CUSTOMERGW_NOT_MATCH_WITH_VPC = "1183006";
	/**
	 * 规格不允许超过20个子网
	 */
	public static final String CUSTOMERGW_SUBNETS_EXCEED_LIMIT = "1183007";
	/**
	 * 私网ip网段不能超出VPC网段
	 */
	public static final String CUSTOMERGW_EXCEED_QUOTA = "1183008";

	/**
	 * 对端ip与vpn网关的公网IP冲突
	 */
	public static final String CUSTOMER_IPCONFILICT_WITH_LOCAL_IPADDR = "1184000";
	/**
	 * 对端ip与vpc内其他客户网关冲突
	 */
	public static final String CUSTOMER_IPCONFLICT_UNDER_VPC = "1184001";
	/**
	 * vpn网关的公网ip与vpc内其他客户网关冲突
	 */
	public static final String LOCAL_IPCONFLICT_UNDER_VPC = "1184002";
	/**
	 *该子网内的主机数目与对端子网内的主机数目均小于等于0
	 */
	public static final String CUSTOMER_SUBNET_CONFLICT_WITH_SELF = "1184003";
	/**
	 * 本端子网与vpc内其它VPN对端子网冲突
	 */
	public static final String CUSTOMER_SUBNET_CONFLICT_WITH_CUSTOMERSUBNET_UNDERVPC = "1184004";
	/**
	 * 本端子网与vpc内任一子网冲突
	 */
	public static final String CUSTOMER_SUBNET_CONFLICT_WITH_VPCSUBNET = "1184005";
	/**
	 * VPC内已存在此名称的VPN连接
	 */
	public static final String VPNCONNECTION_NAME_ALREADY_EXIST = "1184006";
	/**
	 * 相同的VPN连接已存在
	 */
	public static final String VPNCONNECTION_ALREADY_EXIST = "1184007";
	/**
	 * VPN连接不存在
	 */
	public static final String VPNCONNECTION_NOT_EXIST = "1184008";
	/**
	 * VPN连接不属于当前VPC
	 */
	public static final String VPNCONNECTION_NOT_MATCH_WITH_VPC = "1184009";
	/**
	 * VPN连接状态不能进行该操作
	 */
	public static final String VPNCONNECTION_STATUS_NOT_ALLOWED = "1184010";
	/**
	 *本端子网范围大于vpc网段范围
	 */
	public static final String VPNCONNECTION_LOCAL_SUBNETS_NOT_EXIST = "1184011";
	/**
	 * IKE认证方式不允许变更
	 */
	public static final String IKE_AUTHMETHOD_NOT_ALLOWED_UPDATE = "1184012";
	/**
	 * IKE认证算法不允许变更
	 */
	public static final String IKE_AUTHALGORITHM_NOT_ALLOWED_UPDATE = "1184013";
	/**
	 * IKE加密不允许变更
	 */
	public static final String IKE_ENCRYPTION_NOT_ALLOWED_UPDATE = "1184014";
	/**
	 * IKEDH算法不允许变更
	 */
	public static final String IKE_DHALGORITHM_NOT_ALLOWED_UPDATE = "1184015";
	/**
	 * IKE生存周期不允许变更
	 */
	public static final String IKE_LIFETIME_NOT_ALLOWED_UPDATE = "1184016";
	/**
	 * ESP认证算法不允许变更
	 */
	public static final String ESP_AUTHALGORITHM_NOT_ALLOWED_UPDATE = "1184017";
	/**
	 * ESP加密不允许变更
	 */
	public static final String ESP_ENCRYPTION_NOT_ALLOWED_UPDATE = "1184018";
	/**
	 * DPD探测间隔不允许变更
	 */
	public static final String DPD_INTERVAL_NOT_ALLOWED_UPDATE = "1184019";
	/**
	 * DPD超时时间不允许变更
	 */
	public static final String DPD_TIMEOUT_NOT_ALLOWED_UPDATE = "1184020";
	/**
	 * 请选择可用的EIP作为网关的公网IP
	 */
	public static final String LOCAL_IP_ADDRESS_IS_NOT_ELASTICIP = "1184021";
	/**
	 * 本端子网与vpc网段不在同一网段
	 */
	public static final String LOCAL_NETWORK_IS_NOT_MATCH_WITH_VPC = "1184022";
	/**
	 * VPN连接已达配额最大值
	 */
	public static final String VPNNUM_EXCEED_QUOTA_UNDER_VPC = "1184023";
	/**
	 * 超过对端子网限制，仅支持全局路由或者指定对端子网路由方式
	 */
	public static final String REMOTE_SUBNETS_ERROR_FORVPN = "1184024";
	/**
	 * 创建VPN连接到设备失败
	 */
	public static final String BOTTOM_CREATE_VPNCONNECTION_FAIL = "1184025";
	/**
	 * 更新VPN连接到设备失败
	 */
	public static final String BOTTOM_UPDATE_VPNCONNECTION_FAIL = "1184026";
	/**
	 * 删除VPN连接到设备失败
	 */
	public static final String BOTTOM_DELETE_VPNCONNECTION_FAIL = "1184027";
	/**
	 * 本端IP与与VPN网关关联的路由器或不在同一子网中
	 */
	public static final String LOCAL_IP_ADDRESS_IS_NOT_MATCH_WITH_VPC = "1184028";
	/**
	 * 对端子网与vpn用户网段IP冲突
	 */
	public static final String CLIENT_SUBNETS_ERROR_FOR_L2TPVPN = "1184029";
	/**
	 * 相同的VPN连接已存在
	 */
	public static final String L2TP_VPN_ALREADY_EXIST = "1184030";
	/**
	 * 对端子网与本端子网路由IP冲突
	 */
	public static final String VPCNETWORK_CONFILICT_WITH_REMOTE_SUBNET = "1184031";
	/**
	 *  本端子网与vpn用户网段冲突
	 */
	public static final String VPCNETWORK_CONFILICT_WITH_L2TP_VPN_SUBNET = "1184032";
	/**
	 * 对端子网与VPN连接对端子网冲突
	 */
	public static final String L2TP_VPN_SUBNETINFO_CONFILICT_WITH_OTHERS = "1184033";
	/**
	 * 对端子网与VPN用户子网冲突
	 */
	public static final String CUSTOMER_SUBNET_CONFILICT_WITH_L2TP_VPN_SUBNETS = "1184034";
	/**
	 * VPN用户子网与VPN连接本端子网冲突
	 */
	public static final String L2TP_VPN_SUBNETINFO_CONFILICT_WITH_CUSTOMER_SUBNETS = "1184035";
	/**
	 * VPN终端IP错误，与当前VPC下其他VPN终端IP重复
	 */
	public static final String LETP_VPN_USERNAME_ALREADY_EXIST = "1184036";
    /**
     * UHM更新VPN相关DB失败
     */
    public static final String UHM_COMMON_DB_ERR_UPDATE = "1184037";
    /**
     * UHM添加VPN相关DB失败
     */
    public static final String UHM_COMMON_DB_ERR_ADD = "1184038";

	/**
	 * 此VPN连接关联的防火墙需要有防火墙弹性ip才可以申请连接。
	 */
	public static final String VPNCONNECTION_NOT_APPLY_VFW = "1184039";

    /**
     * 该VPN连接所在VPC内未创建VPN网关。
     */
    public static final String VPNCONNECTION_NOT_CREATE_VPNGW = "1184040";

	/**
	 * VPC中已存在IPSECVPN
	 */
	public static final String IPSECVPN_ALREADY_EXIST_IN_VPC = "1184041";

	/**
	 * VPC中已存在L2TPVPN
	 */
	public static final String L2TPVPN_ALREADY_EXIST_IN_VPC = "1184042";
	
	/**
	 * 软件防火墙只支持IPSECVPN
	 */
	public static final String SOFTWARE_FIREWALL_ONLY_SUPPORT_IPSECVPN = "1184043";

	/**
	 * VPN用户总数已达上限
	 */
	public static final String L2TPVPN_USER_NUM_EXCEED_MAX = "1184044";
	
	/**
	 * 创建VPNusr失败
	 */
	public static final String BOTTOM_CREATE_VPNUSER_FAIL = "1184045";

	/**
	 * 更新VPNusr失败
	 */
	public static final String BOTTOM_UPDATE_VPNUSER_FAIL = "1184046";

	/**
	 * 删除VPNusr失败
	 */
	public static final String BOTTOM_DELETE_VPNUSER_FAIL = "1184047";

	/**
	 * 创建VPN失败
	 */
	public static final String BOTTOM_CREATE_VPN_FAIL = "1184048";

	/**
	 * 更新VPN失败
	 */
	public static final String BOTTOM_UPDATE_VPN_FAIL = "1184049";

	/**
	 * 删除VPN失败
	 */
	public static final String BOTTOM_DELETE_VPN_FAIL = "1184050";

	/**
	 * VPN用户名与SSH用户名重复
	 */
	public static final String L2TP_VPN_USERNAME_ISREPEAT_WITH_SSHUSERS = "1184051";

	/**
	 * VPN连接名称不能是l2tp
	 */
	public static final String L2TPVPN_NAME_IS_L2TP = "1184052";

	/**
	 * 预共享密钥错误
	 */
	public static final String VPN_PRE_SHARED_OLDKEY_INCORRECT = "1184053";

	/**
	 * VPN通道该密钥错误
	 */
	public static final String VPN_TUNNETL_OLDKEY_INCORRECT = "1184054";

	/**
	 * VPN共享密钥错误
	 */
	public static final String VPN_USER_OLDKEY_INCORRECT = "1184055";

	/**
	 * 没有已连接用户或VPN服务异常，无法获取用户列表
	 */
	public static final String L2TPVPN_SERVICE_ABNORMAL = "1184056";

	/**
	 * VPN用户信息不存在
	 */
	public static final String L2TPVPN_USER_NOT_EXIST = "1184057";

	/**
	 * VPN用户状态不能进行该操作
	 */
	public static final String L2TPVPN_USER_STATUS_NOT_ALLOWED = "1184058";

	/**
	 * VPN用户不属于当前VPC
	 */
	public static final String L2TPVPN_USER_NOT_BELONG_VPC = "1184059";

	/**
	 * 关联网络的VSAM不存在，无法添加至L2TPVPN。
	 */
	public static final String L2TPVPN_CANNOT_ADD_USER_TO_NETWORK = "1184060";

	/**
	 * 关联网络的VSAM不存在，无法编辑L2TPVPN。
	 */
	public static final String L2TPVPN_NOT_APPLY_NETWORK = "1184061";

	/**
	 * VSAM不支持VPN
	 */
	public static final String VSAM_NOT_SUPPORT_VPN = "1184062";
	
	/**
	 * vsaem不支持AES加密
	 */
	public static final String L2TPVPN_NOT_SUPPORT_AES_ENCRYTION_IN_IKEPOLICY = "1184063";


	/**
	 * V2V迁移zone下无厚格式datastore，则返回指定集群无法放置该虚拟机
	 */
	public static final String NOT_SUPPORT_THICK_FORMAT_DISK_DATASTORE_EXIST = "1070211";

	
	/**
	 * VPPC不支持该操作。
	 */
	public static final String OPERATION_CANNOT_SUPPORT_BY_HYPERVISOR = "1075055";
	
	/**
	 * VMware虚拟机模板不支持扩容磁盘。
	 */
	public static final String VMTEMPLATE_NOT_SUPPORT_EXPAND_DISK = "1075026";
	
	/**
	 * 选择的主机中存在异常状态。
	 */
	public static final String SELECTED_HOSTS_ABNORMAL = "1002374";
	
	/**
	 * 集群内已有主机处于强制还原失败状态，OTA恢复并启用后方可操作该集群 。
	 */
	public static final String HOST_IN_FORCE_REDUCE_FAILED_STATUS = "1040144";
	
	/**
	 * 集群内已有主机处于强制还原失败状态，OTA恢复并启用后方可删除
	 */
	public static final String DELETE_RESCLUSTER_FAILED_FOR_HOST_REDUCE_FAILED_STATUS = "1040146";
	
	/**
	 * CNAISO不存在。
	 */
	public static final String INSTALL_CNA_ISO_NOT_FOUND = "1040157";
	
	/**
	 * 操作系统安装失败。
	 */
	public static final String INSTALL_OS_FAILED = "1040166";
	
	
	/**
	 * 未找到安装源。
	 */
	public static final String INSTALLITION_SOURCE_NOT_FOUND = "1040167";
	
	/**
	 * 安装操作系统失败，请检查主机硬盘和关联的存储磁盘。
	 */
	public static final String INSTALLFAILED_FOR_NO_VALID_DISK = "1040169";
	
	/**
	 * 分区盘符异常
	 * */
	public static final String LCNA_ZK_DISK_IS_INVALID ="1040171";
	
	/**
	 * 关联后分区盘符被删除异常 
	 * */
	public static final String LCNA_IS_INVALID="1040172";
    
	/**
	 * Host正在关联中，不允许报修
	 * **/
	public static final String REPAIR_HOST_STATUS_ASOCIATING_CONFLICT="7000002";
	
	/**
	 * Host正在解关联中，不允许报修
	 * **/
	public static final String REPAIR_HOST_STATUS_DISSOCIATING_CONFLICT="7000003";
	
	/**
	 * PVM不在该VPC下。
	 * */
	public static final String PVM_NOT_EXIST_IN_VPC ="1200001";
	
	/**
	 * PVM  停止 失败。
	 * */
	public static final String PVM_STOP_FAILED ="1200002";
	
	/**
	 * PVM  修改网络和路由失败。
	 * */
	public static final String PVM_MODIFY_NETWORK_FAILED ="1200003";
	
	/**
	 * PVM  不可连接。
	 * */
	public static final String	PVM_CANNOT_CONNECT ="1200004";
	
	/**
	 * PVM  操作异常。
	 * */
	public static final String	PVM_SYSTEM_ERROR ="1200005";
	/**
	 * PVM  认证失败。
	 * */
	public static final String	PVM_AUTHEN_FAILED ="1200006";
	
	/**
	 * PVM  任务已经不存在。
	 */
	public static final String	PVM_TASK_NOT_EXIST ="1200007";
	/**
	 * PVM  修改路由失败
	 */
	public static final String	PVM_MODIFY_ROUTE_FAILED ="1200008";
	/**
	 * PVM  创建静态路由文件失败
	 */
	public static final String	PVM_STATIC_ROUTE_FILE_CRAETEFAILED ="1200009";
	/**
	 * PVM  静态路由文件不存在
	 */
	public static final String	PVM_STATIC_ROUTE_FILE_NOT_EXIST ="1200010";
	/**
	 * PVM  创建失败
	 */
	public static final String	PVM_VM_CREATE_FAILED = "1200011";
	/**
	 * PVM  启动超时、虚拟机或存储资源不足、VRM连接异常、AR连接异常以及FDC镜像服务异常都会导致PVM启动失败
	 */
	public static final String	PVM_VM_START_FAILED = "1200012";
	/**
	 * PVM在VPC下已经存在，在VPC创建PVM。
	 */
	public static final String	PVM_EXIST_IN_VPC = "1200013";
	/**
	 * PVM  状态不对
	 */
	public static final String	PVM_STATUS_CONFLICT = "1200014";
	/**
	 * PVM 模板不存在
	 */
	public static final String	PVM_TEMPLATE_NOT_EXIST = "1200015";
	/**
	 * PVM 获取IP失败
	 */
	public static final String	PVM_GET_IP_FAILED = "1200016";
	/**
	 * PVM 重启失败
	 */
	public static final String	PVM_NOT_RUNNING = "1200017";
	/**
	 * mac地址为空。
	 */
	public static final String	MAC_NOT_EXIST = "1200018";
	/**
	 * PVM  维护失败
	 */
	public static final String	PVM_REPAIR_FAILED = "1200019";
	
	/**
	 * PVM  创建本地static.route文件失败
	 */
	public static final String	PVM_CREATEFILE_FAILED = "1200020";
	
	/**
	 * PVM  变更文件所有者失败
	 */
	public static final String	PVM_CHANGEFILEOWNER_FAILED = "1200021";
	
	/**
	 * PVM  删除本地static.route文件失败
	 */
	public static final String	PVM_REMOVEFILE_FAILED = "1200022";
	
	/**
	 * PVM超过最大网络个数
	 */
	public static final String	PVM_NETWORKS_EXCEEDS_LIMIT = "1200023";
	
	/**
	 * PVM超过最大路由网络个数
	 */
	public static final String	PVM_ROUTEDNETWORKS_EXCEEDS_LIMIT = "1200024";
	/**
	 * PVM下有重叠网段
	 */
	public static final String	PVM_NETWORKS_REPEATED = "1200025";
	
	
	
	/**
	 * 该物理机sram的ip在VRPC中已经存在。
	 * */	
	public static final String EXTENAL_SUBNET_NOT_EXIST = "1290017";

    /**
     * 未在VRM配置vSphere SDK
     */
    public static final String HYPERVISOR_VMWARE_SDK_NOT_EXIST= "1100100";

    /**
     * 服务模板内的VMware类型的资源不存在在指定的VMware平台
     */
    public static final String HYPERVISOR_VMWARE_OBJECT_NOT_EXIST = "1070553";

    /**
     * Follows HYPERVISOR_VMWARE_SDK_NOT_EXIST (1100100) at 1100101. The identifier mixes cases, so
     * it must be written exactly as declared.
     */
    public static final String VMware_VM_NOT_SUPPORT = "1100101";
    /**
     *创建VM的VMware类型的资源不存在在指定的VMware平台
     */
    public static final String HYPERVISOR_VMWARE_OBJECT_CREATING = "1070212";
	
    /**
     * 内存快照不支持XenServer
     */
    public static final String XEN_VM_NOT_SUPPORT_CREATE_MEM_SNAPSHOT = "1070213";

	/**
	 * First of seven MTCIP codes with consecutive values 1211001 to 1211007.
	 */
	public static final String  MTCIP_POOL_NOT_EXIST="1211001";

	/**
	 * 1211002 in the MTCIP run.
	 */
	public static final String  MTCIP_POOL_IS_USED="1211002";
	
	/**
	 * 1211003 in the MTCIP run.
	 */
	public static final String  NO_MTCIP_POOL_AVAILABLE="1211003";
	
	/**
	 * 1211004 in the MTCIP run.
	 */
	public static final String  MTCIP_IS_RECYCLED="1211004";
	
	/**
	 * 1211005 in the MTCIP run.
	 */
	public static final String  MTCIP_ZONE_NOT_EXIST="1211005";
	
	/**
	 * 1211006 in the MTCIP run.
	 */
	public static final String  MTCIP_IP_OVERLAP="1211006";

	/**
	 * 1211007, last of the MTCIP run.
	 */
	public static final String  MTCIP_OVER_LIMIT="1211007";
	
	 /**
     * 当前卷状态不支持此操作。
     */
    public static final String VOLUMN_TYPE_NOT_SUPPORT_THIS_OPERATION = "1002310";
    /**
     * 挂载卷时，如果云卷类型是普通，那么虚拟机必须已经加入了ORG
    */
    public static final String VOLUMN_SHOULD_JOIN_ORG="1002465";
    
    /**
     * 虚拟机配置中未配置磁盘
    */
    public static final String NO_DISK_IN_THE_VM ="1060046";
    
    /**
     * 批量开机或重启命令执行的主机存在已经开机的主机而导致任务失败。
    */
    public static final String HOST_ERROR_ALREADY_POWER_OFF = "1030084";
    
    /**
     * 裸金属和主机已经是关联状态，不允许再次发起关联请求
     */
    public static final String BAREMETAL_ALREADY_ASSOCIATED = "1010084";
    
    /**
     * 裸金属和主机已经是未关联状态，不允许再次发起取消关联请求
     */
    public static final String BAREMETAL_UNASSOCIATED = "1010083";
    
    /**
     * 裸金属无法强制回收，非关联状态，或者正在部署迁移类操作
     */
    public static final String BAREMETAL_FORCE_RECYCLE_WRONGSTATUS = "1010095";
    
    
    /**
     * 强制回收无法回收中状态裸金属
     */
    public static final String BAREMETAL_FORCE_RECYCLE_FAILED = "1010086";
    
    /**
     * 裸金属关联过程中License失败
     */
    public static final String BAREMETAL_ASSOCIATED_LICENSE_FAILED = "1019990";

	/**
	 * 裸机解关联时，裸机必须是空闲状态.
	 */
	public static final String DISASSOCIATE_BAREMETAL_NOT_IDEL = "1510175";
	/**
	 * Zone存在机框，不允许删除。
	 */
	public static final String ZONE_DELETE_FORBIDDEN_FOR_CHASSIS ="1140063";

    /**
     * Zone存在防火墙，不允许删除。
     */
    public static final String ZONE_DELETE_FORBIDDEN_FOR_FIREWALL = "1140071";


    /*
     * Zone存在负载均衡，不允许删除。
     */
    public static final String ZONE_DELETE_FORBIDDEN_FOR_LOADBALANCE = "1140072";

    /* Zone存在大于1个的交换机，不允许关联公共需求型规格。 */
    public static final String ZONE_SWITCH_MORE_THAN_ONE = "1140073";

	/**
	 * 集群关联裸机而之前还没有关联计算节点
	 */
	public static final String SET_BEGIN_RUNTIME_VM_NOT_CREATED_BY_FM = "1040162";
	
	/**
	 * 集群不存在于DataCenter下
	 */
	public static final String DISCOVER_CLUSTER_FAIL_VMWARE_NO_DATACENTER = "1002430";
	
    /**
     * 获取Vdc不存在。
     */
    public static final String ORGVDC_NOT_EXISTS = "1110006";
	
    /**
     * 正在操作的VDC内存在正在创建或删除的VPC
     */
    public static final String ORGVDC_IS_UPDATING = "1140028";
    
    /**
     * org Id 不匹配
     */
    public static final String ORG_NOT_EXISTS = "1140029";


    /**
     * 路由器状态不正确，不允许执行操作
     */
    public static final String ROUTER_NOT_ALLOW_OP_FOR_STATUS = "1220001";
    /**
     * 没有可用做三层交换机
    */
    public static final String CREATE_ROUTER_NO_SWITCH ="1220002";


    /**
     * 该VPC已经存在路由器
     */
    public static final String ROUTER_HAS_EXIST = "1220003";

    /**
     * VPC已经存在Router配置的路由网络
     */
    public static final String VPC_HAS_ROUTED_NETWORK = "1220004";

    /**
     * 路由器不存在
     */
    public static final String ROUTER_NOT_EXIST = "1220005";

    /**
     * 网络配置支持的规格硬路由类型
     */
    public static final String NETWORKMODE_NOT_SUPPORT_HARDROUTER = "1220006";

    /**
     * 路由不属于此VPC
     */
    public static final String ROUTER_NOT_IN_VPC = "1220007";
    
    /**
     * Follows the 12200xx router codes with its own 1221xxx value.
     */
    public static final String VRF_NOT_EXIST = "1221001";
    
    /**
     * DELETE AZ FAIL CAUSED BY ASSOCATED RESOURCES
     */
    public static final String DELETE_AZ_FAIL_ASSOCIATED_RESOURCES ="1600001";
    
    /**
     * AZ NOT EXISTS
     */
    public static final String QUERY_AZ_NOT_EXIST ="1600002";
    /**
     * DISASSOCIATE RESOURCES NOT ASSOCIATE
     */
    public static final String DISASSOCIATE_AZ_RESOURCES_NOT_EXITS ="1600003";
    /**
     * UNREGNITION RESOURCE TYPE
     */
    public static final String AZ_UNRECOGNIZE_RESOURCE_TYPE= "1600004";
    /**
     * Disassociate resources fail, which contain illegal resources
     */
    public static final String DISASSOCIATE_AZ_FAIL_CONTAIN_ILEGAL_RESOURCES = "1600005";
    /**
	 * AZ名字重复。
	 */
    public static final String AZ_NAME_EXITS ="1600006";
    
    /**
     * 该PVDC不属于本可用区！	 
     */
    public static final String RESOURCE_NOT_BELONG_AZ="1600016";
    
    /**
     * 该AZ内所有VRM的微资源下还存在正在使用的微资源，不允许操作。
     */
    public static final String DISASSOCIATE_RESOURCECLUSTER_FAIL_HAS_ASSOCIATE_OF_AZ ="1600007";
    /**
     * 该微资源以及被关联
     */
    public static final String ASSOCIATE_AZ_FAIL_HAS_ASSOCIATED ="1600008";
    
    /**
     * Sits at 1600009 in the AZ association run, between ASSOCIATE_AZ_FAIL_HAS_ASSOCIATED
     * (1600008) and AZ_HAS_NO_CLOUTER (1600010).
     */
    public static final String ASSOCIATE_AZ_FAIL_DIFFERENT_HYPERVISOR_CLUSTER ="1600009";
    /**
	 * 该AZ必须存在微资源。。
	 */
    public static final String AZ_HAS_NO_CLOUTER ="1600010";
    /**
	 * 该AZ超过可以创建的最大个数。
	 */
    public static final String AZ_EXCEED_LIMIT ="1600011";
    /**
     * 该AZ下的资源不能删除
     */
    
    public static final String DISASSOCIATE_AZ_FAIL_EXIST_RESOURCES ="1600012";
    /**
	 * 微资源解关联集群。。
	 */
    public static final String ASSOCIATE_AZ_FAIL_CLUSTER_UNASSOCIATE_ZONE="1600013";
    /**
     * 该AZ内所有微资源之间磁盘类型不同，不允许操作。
     */
    public static final String ASSOCIATE_AZ_FAIL_DIFFERENT_DATASTORE_CLUSTER ="1600014";
    /**
     *  该AZ内所有微资源之间POD绑定的VLANPOOL不存在，不允许CONTAIN操作。
     **/
    public static final String ASSOCIATE_AZ_FAIL_DIFFERENT_DVS_CLUSTER = "1600015";

    /**
     * 删除标签时，标签必须没有关联可用区或微资源
     */
    public static final String DELETE_TAG_FAIL_HAS_ASSOCIATED = "1700001";

    /**
     * 根据标签请求中的标签键值对无法筛选出符合条件的微资源。
     */
    public static final String SCHEDULOR_CANNOT_FIND_RESOURCE_CLUSTER_MATCH_TAGS = "1700011";
    /**
     * 该可用区不存在可用的资源集群。
     */
    public static final String SCHEDULOR_CANNOT_FIND_RESOURCECLUSTER_OF_AZ = "1700012";
    
    /**
     * uuid冲突，创建VM失败。
     */
    public static final String VM_UUID_DUPLICATE = "1070125";
     
    /**
     * 虚拟机未从fm创建或未冻结。
     */
    public static final String VM_NOT_OCCUPIED = "1070128";
    
    /**
     * 虚拟机未关机，不能辅助冻结。
     */
    public static final String VM_IS_NOT_STOPPED = "1070126";
    
    /**
     * 虚拟机磁盘未灾备组，不能辅助冻结。
     */
    public static final String VM_IS_NOT_DISASTER = "1070127";
    
    /**
     * 逻辑网络不存在。
     */
    public static final String NETWORK_NOT_EXSIT = "1070168";
    
    /**
     * 未找到合适的模板
     */
    public static final String NO_APPROPRIATE_TEMPLATE = "1070452";
    
    /**
     * 链接克隆的虚拟机不支持飞天的恢复。
     */
    public static final String LINK_CLONE_VM_NOT_SURPORT_REPAIR = "1002580";
    
    /**
     * Value 1070167, one below NETWORK_NOT_EXSIT (1070168) declared just above it.
     */
    public static final String VM_STATUS_IS_NOT_STOPPED = "1070167";
    /**
     * VM所在主机的AZ不允许修改。
     */
    public static final String VM_CAN_NOT_MIGRATE_CROSE_AZ = "1070256";
    
    /**
     * 模板文件解析失败
     */
    public static final String PARSE_FILE_ERROR = "1070257";

    /**
     * 虚拟机模板文件上传失败
     */
    public static final String TEMPLATE_FILE_UPLOAD_FAILED = "1070215";
    
    /**
     * CNA上已经安装过此适配文件
     */
    public static final String ADAPTOR_ALREADY_INSTALLED = "1070258";
    
    /**
     * 删除主机上所有fusionstorage数据，失败
     */
    public static final String DELETE_ALL_FUSION_STORAGE_ERR = "1070259";

    /**
     * 新建的定时报表名称重复
     */
    public static final String REPORT_ALREADY_EXSIT = "100100004";
    /**
     * 定时报表个数超过上限
     */
    public static final String REPORT_MAX_NUM = "100100005";

    
    /**
     * The only constructor, and it is empty. Being private, it blocks new IRMErrorCode() from any
     * other class, which together with the final modifier leaves the static fields as the class's
     * whole surface.
     */
    private IRMErrorCode() {
    }
}
