/*
 * Holds the string error codes that resource operations report, grouped by the section comments
 * into common, host, storage pool, routing and uplink port, storage device, subnet, VLAN pool,
 * cluster, connector, VAPP, system, external BMC IP pool, DSWare and VM codes. Each member is a
 * public static final String set to a literal, which makes it a compile-time constant that the
 * compiler copies into every class that refers to it, so a changed value reaches a caller only
 * after that caller is recompiled. Codes received from elsewhere are separate String objects, so
 * they must be matched with equals, not ==. The final modifier and the private constructor mean
 * the class is never instantiated or subclassed.
 */
package com.huawei.goku.common.localirm.returncode;

/**
 * 返回错误码
 * 
 */
public final class ErrorCode
{

    // ##########高斯定义的异常码--start:1000000#######################
    /**
     * 后台连接异常
     */
    public static final String COMMON_CANNOT_CONNECT_TO_UHM_OR_VRM = "1000001";

    /**
     * 数据库操作异常
     */
    public static final String COMMON_DBMS_ACCESSING_ABNORMAL = "1000002";

    /**
     * 获取对象操作异常
     */
    public static final String COMMON_GETTING_INTERFACE_ABNORMAL = "1000003";

    /**
     * 内部错误
     */
    public static final String COMMON_INTERNAL_ERROR = "1000004";

    /**
     * 主机操作异常
     */
    public static final String OPERATE_HOST_ERROR = "1410017";

    /**
     * RPool调用UHM返回异常
     */
    public static final String RPOOL_COMMON_UHM_RETURN_ERROR = "1000013";

    /**
     * 与后台UHM断连
     */
    public static final String COMMON_DISCONNECT_WITH_UHM = "1000015";

    /**
     * 与后台VRM断连
     */
    public static final String COMMON_DISCONNECT_WITH_VRM = "1000016";

    /**
     * 与后台DBMS断连
     */
    public static final String COMMON_DISCONNECT_WITH_DBMS = "1000017";

    /**
     * 用户认证异常
     */
    public static final String COMMON_AUTHENTICATION_FAIL = "1000009";

    /**
     * 非法入参
     */
    public static final String COMMON_INVALID_INPUT_PARAMETER = "1000010";

    /**
     * 后台返回异常.
     */
    public static final String COMMON_INVALID_PEER_RESPONSE = "1000011";

    /**
     * 对象已存在
     */
    public static final String COMMON_OBJECT_EXIST = "1000020";

    /**
     * 对象不存在
     */
    public static final String COMMON_OBJECT_NOT_EXIST = "1000019";

    /**
     * 软件版本检查失败
     */
    public static final String COMMON_SOFTWARE_CHECKING = "1000021";

    /**
     * admin cluster 正在prov
     */
    public static final String COMMON_CHECKING_MANCLUSTER_PROVISIONING = "1000022";

    // 高斯host相关错误码
    /**
     * 主机操作失败
     */
    public static final String HOST_OPT_FAILED = "1010012";

    /**
     * VRM 管理的host不允许操作
     */
    public static final String HOST_OF_VRM_FORBIDDEN = "1010013";

    /**
     * VRM 不是虚拟化的Host  不允许操作
     */
    public static final String HOST_NOT_VIRTUAL_FORBIDDEN = "1010014";

    /**
     * 操作Host启动失败 该Host 在VRM不存在
     */
    public static final String HOST_NOT_EXIST_IN_VRM_START_FAILED = "1010015";

    /**
     * 操作Host启动失败 该Host 在UHM不存在
     */
    public static final String HOST_NOT_EXISTS_IN_UHM_START_FAILED = "1010016";

    /**
     * 操作Host停止失败 该Host 在VRM不存在
     */
    public static final String HOST_NOT_EXIST_IN_VRM_STOP_FAILED = "1010017";

    /**
     * 操作Host停止失败 该Host 在UHM不存在
     */
    public static final String HOST_NOT_EXISTS_IN_UHM_STOP_FAILED = "1010018";

    /**
     * 操作Host重启失败 该Host 在VRM不存在
     */
    public static final String HOST_NOT_EXIST_IN_VRM_REBOOT_FAILED = "1010019";

    /**
     * 操作Host重启失败 该Host 在UHM不存在
     */
    public static final String HOST_NOT_EXISTS_IN_UHM_REBOOT_FAILED = "1010020";

    /**
     * 主机维护模式操作 该Host 在VRM不存在
     */
    public static final String HOST_NOT_EXISTS_IN_VRM_ENTERMAINTENCE_FAILED = "1010021";

    /**
     * 主机退出维护操作 该Host 在VRM不存在
     */
    public static final String HOST_NOT_EXISTS_IN_VRM_EXITMAINTENCE_FAILED = "1010022";

    /**
     * Vrm 身份验证失败 主机启动失败
     */
    public static final String HOST_VRM_AUTHOR_FAILED_START_FAILED = "1010023";

    /**
     * Vrm 身份验证失败 主机停止失败
     */
    public static final String HOST_VRM_AUTHOR_FAILED_STOP_FAILED = "1010025";

    /**
     * Vrm 身份验证失败 主机重启失败
     */
    public static final String HOST_VRM_AUTHOR_FAILED_REBOOT_FAILED = "1010027";

    /**
     * Vrm 身份验证失败 主机维护模式
     */
    public static final String HOST_VRM_AUTHOR_FAILED_ENTERMAINTENCE_FAILED = "1010029";

    /**
     * Vrm 身份验证失败 主机恢复状态
     */
    public static final String HOST_VRM_AUTHOR_FAILED_EXITMAINTENCE_FAILED = "1010030";

    /**
     * Uhm节点异常 主机启动失败
     */
    public static final String HOST_UHM_ABNORMAL_START_FAILED = "1010032";

    /**
     * Uhm节点异常 主机停止失败
     */
    public static final String HOST_UHM_ABNORMAL_STOP_FAILED = "1010034";

    /**
     * Uhm节点异常 主机重启失败
     */
    public static final String HOST_UHM_ABNORMAL_REBOOT_FAILED = "1010036";

    /**
     * 主机状态不允许进入维护模式失败
     */
    public static final String HOST_STATUS_FORBIDDEN_ENTERMAINTENCE_FAILED = "1010039";

    /**
     * 主机状态不允许退出维护模式失败
     */
    public static final String HOST_STATUS_FORBIDDEN_EXITMAINTENCE_FAILED = "1010040";

    /**
     * 维护模式不允许操作失败
     */
    public static final String HOST_ENTERMAINTENCE_FAILED = "1010037";

    /**
     * 退维护不允许操作失败
     */
    public static final String HOST_EXITMAINTENCE_FAILED = "1010038";

    /**
     * 该Host 在VRM不存在安全关机操作
     */
    public static final String HOST_NOT_EXISTS_IN_VRM_SAFE_STOP_FAILED = "1010041";

    /**
     * Vrm 身份验证失败 安全关机
     */
    public static final String HOST_VRM_AUTHOR_FAILED_SAFE_STOP_FAILED = "1010042";

    /**
     * Vrm 节点异常 安全关机
     */
    public static final String HOST_VRM_ABNORMAL_SAFE_STOP_FAILED = "1010043";

    /**
     * 该Host 在VRM不存在安全重启操作
     */
    public static final String HOST_NOT_EXISTS_IN_VRM_SAFE_REBOOT_FAILED = "1010044";

    /**
     * Vrm 身份验证失败 安全重启
     */
    public static final String HOST_VRM_AUTHOR_FAILED_SAFE_REBOOT_FAILED = "1010045";

    /**
     * Vrm 节点异常 安全重启
     */
    public static final String HOST_VRM_ABNORMAL_SAFE_REBOOT_FAILED = "1010046";

    /**
     * 主机连接请求超时
     */
    public static final String HOST_CONNECT_REQUEST_TIMEOUT = "1010099";

    // 存储池相关
    /**
     * 存储池已经绑定集群，删除失败
     */
    public static final String STORAGE_POOL_BINDDING_CLUSTER = "1060002";

    /**
     * 存储池名字冲突
     */
    public static final String STORAGE_POOL_NAME_CONFLICT = "1060017";

    // RPool 相关错误码---------------------------------------------
    /**
     * 交换机返回信息为null
     */
    public static final String RPOOL_GET_SWITCH_NULL = "1020001";

    /**
     * 查询交换机信息失败
     */
    public static final String RPOOL_QUERY_SWITCH_FAILED = "1020003";

    /**
     * 查询交换机端口信息失败
     */
    public static final String RPOOL_QUERY_SWITCH_PORT_FAILED = "1020004";

    /**
     * 初始化路由时，验证参数错误
     */
    public static final String RPOOL_ROUTE_PARAM_INVALID = "1020008";

    /**
     * 上联口IP地址错误
     */
    public static final String RPOOL_UPLINKPORT_IP_INVALID = "1020009";

    /**
     * 上联口子网掩码错误
     */
    public static final String RPOOL_UPLINKPORT_MASK_INVALID = "1020010";

    /**
     * 路由网关地址错误
     */
    public static final String RPOOL_ROUTE_GATEWAY_INVALID = "1020011";

    /**
     * 创建路由失败
     */
    public static final String RPOOL_CREATE_ROUTE_FAILED = "1020012";

    /**
     * 查询路由失败
     */
    public static final String RPOOL_QUERY_ROUTE_FAILED = "1020013";

    /**
     * 删除路由失败
     */
    public static final String RPOOL_DELETE_ROUTE_FAILED = "1020014";

    /**
     * 修改路由失败
     */
    public static final String RPOOL_MODIFY_ROUTE_FAILED = "1020015";

    /**
     * 上联口参数验证失败
     */
    public static final String RPOOL_UPLINKPORT_PARAM_INVALID = "1020016";

    /**
     * 对于上联口的交换机端口为空
     */
    public static final String RPOOL_SELECTED_PORT_NULL = "1020017";

    /**
     * Vlan id 的范围不对
     */
    public static final String RPOOL_VLAN_ID_INVALID = "1020018";

    /**
     * 查询上联口失败
     */
    public static final String RPOOL_QUERY_UPLINKPORT_FAILED = "1020019";

    /**
     * 创建上联口汇聚失败
     */
    public static final String RPOOL_CREATE_UPLINKPORTAGGR_FAILED = "1020020";

    /**
     * 更新上联口汇聚失败
     */
    public static final String RPOOL_UPDATE_UPLINKPORTAGGR_FAILED = "1020021";

    /**
     * 查询上联口汇聚失败
     */
    public static final String RPOOL_QUERY_UPLINKPORTAGGR_FAILED = "1020022";

    /**
     * 删除上联口汇聚失败
     */
    public static final String RPOOL_DELETE_UPLINKPORTAGGR_FAILED = "1020023";

    /**
     * 加入上联口到汇聚失败
     */
    public static final String RPOOL_ADD_UPLINKPORT_FAILED = "1020024";

    /**
     * 删除上联口成员失败
     */
    public static final String RPOOL_DELETE_UPLINKPORT_FAILED = "1020025";

    /**
     * 添加上联口虚拟绑定失败
     */
    public static final String RPOOL_ADD_UPLINKPORT_VLAN_FAILED = "1020026";

    /**
     * 删除上联口虚拟绑定失败
     */
    public static final String RPOOL_DELETE_UPLINKPORT_VLAN_FAILED = "1020027";

    /**
     * 修改上联口虚拟绑定失败
     */
    public static final String RPOOL_MODIFY_UPLINKPORT_VLAN_FAILED = "1020028";

    /**
     * 查询上联口虚拟绑定失败
     */
    public static final String RPOOL_QUERY_UPLINKPORT_VLAN_FAILED = "1020029";

    /**
     * 非127起始IP地址无效
     */
    public static final String RPOOL_UPLINKPORT_INVALID_IP_PRE_127 = "1020037";

    /**
     * 子网地址和广播地址无效
     */
    public static final String RPOOL_UPLINKPORT_NETWORK_BOARDCAST_ADDRESS = "1020039";

    /**
     * 操作上联口失败
     */
    public static final String RPOOL_OPERATE_UPLINKPORT_FAILED = "1020040";

    /**
     * Get storages from db failed.
     */
    public static final String STORAGE_DEVICE_NOT_EXIST_IN_DB = "1030001";

    /**
     * Can not find rid from input params.
     */
    public static final String STORAGE_DEVICE_RID_INVAILD = "1030002";

    /**
     * Can not find storage device from UHM with rid value.
     */
    public static final String STORAGE_DEVICE_NOT_EXIST_IN_UHM = "1030003";

    /**
     * Invalid capacity value.
     */
    public static final String STORAGE_DEVICE_INVALID_CAPACITY = "1030004";

    /**
     * Object not exist
     */
    public static final String RPOOL_UHM_OBJECT_NOT_EXISTS = "1030005";

    /**
     * Object exists
     */
    public static final String RPOOL_UHM_OBJECT_EXISTS = "28692";

    // vlan pool,subnet,network
    public static final String NETWORK_OPERATE_FAILED = "1089999";

    /**
     * One below NETWORK_OPERATE_FAILED (1089999); both start with 10899, which sets them apart
     * from the subnet run that starts at 1080000.
     */
    public static final String NETWORK_MODIFY_WORKMODE_FAILED = "1089998";

    /**
     * Opens the subnet run, which mostly counts up by one (1080000, 1080001, 1080002), but 1080006
     * is not assigned anywhere in this class.
     */
    public static final String SUBNET_INVALID_INPUT_PARAMS = "1080000";

    public static final String SUBNET_INVALID_PREFIX = "1080001";

    /**
     * Its value, 1080002, follows directly on SUBNET_INVALID_PREFIX (1080001).
     */
    public static final String SUBNET_RESERVED_IP_ADDR_END_LESS_THAN_START = "1080002";
    
    /**
     * Declared among the subnet codes, but its value starts with 1002, not 1080, so a test for the
     * 1080 prefix would not classify it with them.
     */
    public static final String SUBNET_RESERVED_IP_IS_ERROR = "1002183";

    /**
     * Takes the run up again at 1080003, just after the out-of-run value above, so the order in
     * the source does not match numeric order.
     */
    public static final String SUBNET_START_OR_END_IP_ADDR_OUTSIDE = "1080003";

    public static final String SUBNET_GATEWAY_OUTSIDE = "1080004";

    /**
     * Separate from SUBNET_NOT_EXIST_FOR_CLUSTER (1080009) and from COMMON_OBJECT_NOT_EXIST
     * (1000019); a caller that checks only one of them with equals will not match the others.
     */
    public static final String SUBNET_NOT_EXIST = "1080005";

    /**
     * Pairs with SUBNET_UHM_DELETE_FAILED (1080013), so a UHM create failure and a UHM delete
     * failure can be told apart by value alone.
     */
    public static final String SUBNET_UHM_CREATE_FAILED = "1080007";

    /**
     * The subnet, VLAN pool and cluster areas each have their own name-in-use value (1080008,
     * 1090004, 1040010), separate from COMMON_OBJECT_EXIST (1000020).
     */
    public static final String SUBNET_NAME_USED = "1080008";

    public static final String SUBNET_NOT_EXIST_FOR_CLUSTER = "1080009";

    /**
     * Matches VLANPOOL_USED_BY_OTHER_CLUSTER (1090006) in the VLAN pool block; the two differ only
     * in their area prefix, 1080 versus 1090.
     */
    public static final String SUBNET_USED_BY_OTHER_CLUSTER = "1080010";

    /**
     * The delete and modify cases are split over two adjacent values, 1080011 and 1080012; the
     * same split recurs below as SUBNET_USED_BY_CLUSTER_CANNOT_DELETE (1080048) and
     * SUBNET_USED_BY_CLUSTER_CANNOT_MODIFY (1080060), whose values are not adjacent.
     */
    public static final String SUBNET_IN_USED_DELETE_FAILED = "1080011";

    public static final String SUBNET_IN_USED_MODIFY_FAILED = "1080012";

    public static final String SUBNET_UHM_DELETE_FAILED = "1080013";

    /**
     * 1080014 sits just below the DNS and WINS server values (1080019 to 1080022) declared further
     * down.
     */
    public static final String SUBNET_DHCP_SERVER_IP_INVALID = "1080014";

    public static final String SUBNET_MERGE_SWITCH_NOT_EXIST = "1080015";

    /**
     * Compare VLANPOOL_VLANID_USED (1090010); both names end in VLANID_USED but the values differ,
     * so each must be checked on its own.
     */
    public static final String SUBNET_VLANID_USED = "1080016";

    public static final String SUBNET_IP_RANGE_USED = "1080017";

    /**
     * Closes the 1080000 to 1080018 stretch, where the only gap is 1080006; the documented DNS and
     * WINS codes go on from 1080019.
     */
    public static final String SUBNET_OPERATING_DELETE_FAILED = "1080018";

    /**
     * DNS主服务器IP地址无效
     */
    public static final String SUBNET_MASTER_DNS_SERVER_IP_INVALID = "1080019";

    /**
     * DNS备服务器IP地址无效
     */
    public static final String SUBNET_SLAVE_DNS_SERVER_IP_INVALID = "1080020";

    /**
     * WINS主服务器IP地址无效
     */
    public static final String SUBNET_MASTER_WINS_SERVER_IP_INVALID = "1080021";

    /**
     * WINS备服务器IP地址无效
     */
    public static final String SUBNET_SLAVE_WINS_SERVER_IP_INVALID = "1080022";

    /**
     * Jumps from 1080022 straight to 1080045; together with 1080046 below, it forms a pair of
     * adjacent values apart from the rest of the subnet run.
     */
    public static final String SUBNET_RESERVER_IP_AMOUNT_EXTEND_LIMIT = "1080045";

    /**
     * 1080046 sits right after SUBNET_RESERVER_IP_AMOUNT_EXTEND_LIMIT (1080045) and far from
     * SUBNET_RESERVED_IP_ADDR_END_LESS_THAN_START (1080002).
     */
    public static final String SUBNET_RESERVER_IP_START_OR_END_EMPTY = "1080046";

    /**
     * 子网关联集群不能修改
     */
    public static final String SUBNET_USED_BY_CLUSTER_CANNOT_MODIFY = "1080060";

    /**
     * 子网关联集群不能删除
     */
    public static final String SUBNET_USED_BY_CLUSTER_CANNOT_DELETE = "1080048";

    /**
     * Opens the VLAN pool block, which runs from 1090000 to 1090011 with no gaps, one value per
     * constant, so 1090012 is the next value not taken in this class.
     */
    public static final String VLANPOOL_INVALID_INPUT_PARAMS = "1090000";

    /**
     * Separate from VLANPOOL_NOT_EXIST_FOR_CLUSTER (1090005), in the same way the subnet block
     * separates 1080005 from 1080009.
     */
    public static final String VLANPOOL_NOT_EXIST = "1090001";

    public static final String VLANPOOL_VALN_RANGE_CONFLICT_AGAINST_OTHER_VLANPOOL = "1090002";

    /**
     * Pairs with VLANPOOL_UHM_DELETE_FAILED (1090009) and VLANPOOL_IN_USED_UHM_DELETE_FAILED
     * (1090011); the three values are distinct, so the UHM create, the plain delete and the in-use
     * delete can each be matched exactly.
     */
    public static final String VLANPOOL_UHM_CREATE_FAILED = "1090003";

    public static final String VLANPOOL_NAME_USED = "1090004";

    /**
     * The per-cluster not-found value, kept apart from the general VLANPOOL_NOT_EXIST (1090001).
     */
    public static final String VLANPOOL_NOT_EXIST_FOR_CLUSTER = "1090005";

    public static final String VLANPOOL_USED_BY_OTHER_CLUSTER = "1090006";

    /**
     * The delete and modify cases take adjacent values, 1090007 and 1090008, matching the subnet
     * pair 1080011 and 1080012.
     */
    public static final String VLANPOOL_IN_USED_DELETE_FAILED = "1090007";

    public static final String VLANPOOL_IN_USED_MODIFY_FAILED = "1090008";

    public static final String VLANPOOL_UHM_DELETE_FAILED = "1090009";

    /**
     * Compare SUBNET_VLANID_USED (1080016); the two differ only in their area prefix.
     */
    public static final String VLANPOOL_VLANID_USED = "1090010";

    /**
     * The highest value in the VLAN pool block; the cluster section that follows moves to the 1040
     * range.
     */
    public static final String VLANPOOL_IN_USED_UHM_DELETE_FAILED = "1090011";

    // 集群相关错误码
    /**
     * 集群参数非法
     */
    public static final String CLUSTER_INVALID_INPUT_PARAMS = "1040001";

    /**
     * 集群主机为空
     */
    public static final String CLUSTER_NOT_HOSTS = "1040002";

    /**
     * 集群存储为空
     */
    public static final String CLUSTER_NOT_STORAGES = "1040003";

    /**
     * 集群网络为空
     */
    public static final String CLUSTER_NOT_NETWORKS = "1040004";

    /**
     * 集群主机已关联其他集群
     */
    public static final String CLUSTER_HOSTS_USED_BY_OTHER_CLUSTER = "1040005";

    /**
     * 创建集群，DB错误
     */
    public static final String CLUSTER_DB_ERROR_CREATE_FAILED = "1040006";

    /**
     * 修改集群，DB错误
     */
    public static final String CLUSTER_DB_ERROR_MODIFY_FAILED = "1040007";

    /**
     * 集群存储已关联其他集群
     */
    public static final String CLUSTER_STORAGES_USED_BY_OTHER_CLUSTER = "1040008";

    /**
     * 集群名称长度超出限制
     */
    public static final String CLUSTER_NAME_LENGTH_OVER_LIMIT = "1040009";

    /**
     * 集群名称已被使用
     */
    public static final String CLUSTER_NAME_USED = "1040010";

    /**
     * 集群数规格超出限制
     */
    public static final String CLUSTER_QUANTITY_OVER_LIMIT = "1040011";

    /**
     * 集群高级属性修改失败
     */
    public static final String CLUSTER_ADVANCED_PARAMS_MODIFY_FAILED = "1040012";

    /**
     * 集群无主机，下发失败
     */
    public static final String CLUSTER_NOT_HOSTS_PROVISION_FAILED = "1040013";

    /**
     * 与后台VRM断连
     */
    public static final String CLUSTER_DISCONNECT_WITH_VRM = "1040015";

    /**
     * 与后台UHM断连
     */
    public static final String CLUSTER_DISCONNECT_WITH_UHM = "1040016";

    /**
     * hypervisor连接异常
     */
    public static final String HYPERVISOR_CONNECT_FAILED = "1140016";

    /**
     * 集群主机不合法
     */
    public static final String CLUSTER_HOST_INVALID = "1040017";

    /**
     * 集群存储不合法
     */
    public static final String CLUSTER_STORAGE_INVALID = "1040018";

    /**
     * 集群状态不是"规划"，下发失败
     */
    public static final String CLUSTER_STATUS_NOT_PLANNING_PROVISION_FAILED = "1040019";

    /**
     * 删除失败，集群在管理中
     */
    public static final String CLUSTER_MANAGERMENT_DELETE_FAILED = "1040020";

    /**
     * 删除失败，集群正在其他操作
     */
    public static final String CLUSTER_OTHER_OPERATION_DELETE_FAILED = "1040021";

    /**
     * 查询VM失败，删除集群失败
     */
    public static final String CLUSTER_QUERY_VMS_FAILED_DELETE_FAILED = "1040022";

    /**
     * 集群存在虚拟机，删除集群失败
     */
    public static final String CLUSTER_HAVING_VMS_DELETE_FAILED = "1040023";

    /**
     * 集群不存在
     */
    public static final String CLUSTER_NOT_EXIST = "1040024";

    /**
     * 集群关联VDC，不允许删除
     */
    public static final String CLUSTER_USED_BY_VDC_DELETE_FAILED = "1040025";

    /**
     * 缩容失败，集群正在其他操作
     */
    public static final String CLUSTER_OTHER_OPERATION_REDUCE_FAILED = "1040028";

    /**
     * 集群主机关联其他集群时缩容
     */
    public static final String CLUSTER_HOST_BELONGS_OTHER_REDUCE_FAILED = "1040029";

    /**
     * vrm管理主机时，缩容主机失败
     */
    public static final String CLUSTER_VRM_HOST_REDUCE_FAILED = "1040030";

    /**
     * 进入维护模式失败，缩容失败
     */
    public static final String CLUSTER_ENTERMAINTENCR_FAILED_REDUCE_FAILED = "1040031";

    /**
     * 集群正在其他操作时扩容失败
     */
    public static final String CLUSTER_OTHER_OPERATION_EXPAND_FAILED = "1040033";

    /**
     * 集群存在端口组，删除失败
     */
    public static final String CLUSTER_HAVING_PORTGROUPS_DELETE_FAILED = "1040034";

    /**
     * 存储规格扩容，集群主机集合为空
     */
    public static final String CLUSTER_NOT_HOST_EXPAND_STORAGE_FAILED = "1040035";

    /**
     * 当前用户没有相关域
     */
    public static final String CLUSTER_NO_DOMAIN_FOR_USER = "1040036";

    /**
     * 当前用户没有域权限
     */
    public static final String CLUSTER_DOMAIN_NOT_AUTH = "1040037";

    /**
     * 集群已下发失败时，删除失败
     */
    public static final String CLUSTER_DELETED_FAILED_DELETE_ONLY = "1040038";

    /**
     * 集群的主机所在分支存储所在分支不一致
     */
    public static final String CLUSTER_HOST_BRANCH_CONFLICT = "1040042";

    /**
     * 集群的IPSAN存储所在分支冲突
     */
    public static final String CLUSTER_IPSAN_BRANCH_CONFLICT = "1040043";

    /**
     * 集群异常，license检查失败
     */
    public static final String CLUSTER_LICENSE_CHECK_FAILED = "1040044";

    /**
     * 集群主机名冲突
     */
    public static final String CLUSTER_HOST_NAME_CONFIICT = "1040045";

    /**
     * 硬件BMC IP池不存在
     */
    public static final String CLUSTER_HARDWARE_BMCIP_POOL_NOT_EXIST = "1040046";

    /**
     * 集群资源超出限制
     */
    public static final String CLUSTER_RESOURCE_EXCEED_LIMIT = "1040047";

    /**
     * 集群license到期
     */
    public static final String CLUSTER_LICENSE_TIME_OUT = "1040048";

    /**
     * 修改端口组失败，原因是子网被端口组使用
     */
    public static final String CLUSTER_SUBNET_USEDBY_PORTGROUP_REDUCE_FAILED = "1040053";

    /**
     * 修改端口组失败，原因是vlanpool被端口组使用
     */
    public static final String CLUSTER_VLANPOOL_USEDBY_PORTGROUP_REDUCE_FAILED = "1040054";

    /**
     * APP集群创建中，扩容磁盘、端口组、子网、网络时，操作失败。
     */
    public static final String CLUSTER_APP_CREATING_OPERATION_FORBIDDEN = "1040088";

    // Connector
    /**
     * 登录失败
     */
    public static final String CONNECTOR_NAME_PWD_ERROR_LOGIN_FAILED = "1100002";

    /**
     * 获取VRM站点信息失败
     */
    public static final String CONNECTOR_GET_VRM_SITE_FAIELD = "1100003";

    // VAPP
    public static final String VAPP_USERID_INVALID = "1110001";

    /**
     * Continues the VAPP block, which runs from 1110001 to 1110012 with no gaps, in declaration
     * order.
     */
    public static final String VAPP_USERID_DISTRIBUTED = "1110002";

    public static final String VAPP_SPECIFICATION_INVALID = "1110003";

    /**
     * 1110004, compared with VAPP_CLUSTER_INVALID (1110005) just after it: adjacent values, but
     * separate codes to match.
     */
    public static final String VAPP_CLUSTER_QUANTITY_EXCEED = "1110004";

    public static final String VAPP_CLUSTER_INVALID = "1110005";

    /**
     * 1110006 is the first of the VAPP values whose names begin VAPP_USER_VDC.
     */
    public static final String VAPP_USER_VDC_NOT_EXITS = "1110006";

    public static final String VAPP_USER_VDC_HAVING_RESOURCE = "1110007";

    /**
     * Starts three consecutive values, 1110008 for vCPU, 1110009 for memory and 1110010 for
     * storage, whose names all end in the same used-amount comparison.
     */
    public static final String VAPP_VCPU_LESS_THAN_USED = "1110008";

    public static final String VAPP_MEMORY_LESS_THAN_USED = "1110009";

    public static final String VAPP_STORAGE_LESS_TAHN_USED = "1110010";

    /**
     * 1110011 and VAPP_VDC_USERID_NULL (1110012) close the VAPP block.
     */
    public static final String VAPP_VDC_SPECIFICATION_NULL = "1110011";

    /**
     * The highest VAPP value; the SYSTEM section that follows moves to the 1120 range.
     */
    public static final String VAPP_VDC_USERID_NULL = "1110012";

    // SYSTEM
    /**
     * 设置时区失败
     */
    public static final String SYSTEM_UHM_SET_TIMEZONE_FAILED = "1120001";

    /**
     * NTP地址错误
     */
    public static final String SYSTEM_UHM_CONFIG_NTP_FAILED = "1120002";

    // SITE
    public static final String SITE_INVALID_INPUT_PARAMETER = "1130001";

    /**
     * 外置BMC IP池更新操作失败
     */
    public static final String EXTENALBMC_IP_POOL_UPDATE_FAILED = "1120003";

    /**
     * 外置BMC IP池查询操作失败
     */
    public static final String EXTENALBMC_IP_POOL_QUERY_FAILED = "1120004";

    /**
     * 外置BMC IP冲突：ip地址所在vlan和已有子网vlan冲突
     */
    public static final String EXTENALBMC_IP_POOL_VLAN_CONFLICT_WITH_SUBNET = "1120005";

    /**
     * 外置BMC IP冲突：ip地址所在vlan和已有vlanpool冲突
     */
    public static final String EXTENALBMC_IP_POOL_VLAN_CONFLICT_WITH_VLANPOOL = "1120006";

    /**
     * 外置BMC IP冲突：ip地址所在vlan和已有上联口vlan冲突
     */
    public static final String EXTENALBMC_IP_POOL_VLAN_CONFLICT_WITH_UPLINKPORT = "1120009";

    /**
     * 外置BMC IP冲突：ip地址和已有上联口子网冲突
     */
    public static final String EXTENALBMC_IP_POOL_IP_CONFLICT_WITH_UPLINKPORT = "1120010";

    /**
     * 外置BMC IP冲突：ip地址和已有子网冲突
     */
    public static final String EXTENALBMC_IP_POOL_IP_CONFLICT_WITH_SUBNET = "1120011";

    /**
     * 外置BMC IP池操作失败
     */
    public static final String EXTENALBMC_IP_POOL_OPERATE_FAILED = "1120012";

    /**
     * 外置BMC IP池创建失败
     */
    public static final String EXTENALBMC_IP_POOL_CREATE_FAILED = "1120013";

    // Cluster system interface
    /**
     * VRM系统接口删除失败 VRM还存在数据未删除
     */
    public static final String CLUSTER_SYSTEMINTF_EXIST = "1002274";

    /**
     * Declared in the cluster system interface section, yet its value starts with 1083; it matches
     * neither the 1080 subnet run nor CLUSTER_SYSTEMINTF_EXIST (1002274).
     */
    public static final String SUBNET_OF_CLUSTER_CHANGED = "1083008";

    // HyperVisor DSWare

    /**
     * DSWare 状态异常
     */
    public static final String RPOOL_DSWARE_STATUS_ABNORMAL = "1150001";

    /**
     * DSWare 系统异常
     */
    public static final String RPOOL_DSWARE_SYSTEM_ABNORMAL = "1150002";

    /**
     * DSWare连接失败
     */
    public static final String RPOOL_DSWARE_CONNECT_FAILED = "1150003";

    /**
     * DSWare超时
     */
    public static final String RPOOL_DSWARE_TIMEOUT = "1150036";

    /**
     * DSWare认证失败
     */
    public static final String RPOOL_DSWARE_AUTHENTICATION_FAIL = "1150004";

    /**
     * DSWare扩容失败
     */
    public static final String RPOOL_DSWARE_EXPAND_FAIL = "1150006";

    /**
     * DSWare缩容CNA失败
     */
    public static final String RPOOL_DSWARE_REDUCE_CNA_FAIL = "1150024";

    /**
     * DSWare删除集群失败
     */
    public static final String RPOOL_DSWARE_DELETE_CLUSTER_FAIL = "1150025";

    /**
     * DSWare忙
     */
    public static final String RPOOL_DSWARE_BUSY = "1150017";

    /**
     * 设置硬盘启动项失败
     */
    public static final String VM_SET_DISKBOOT_FAILED = "1075049";

    /**
     * 设置pxe 启动项失败
     */
    public static final String VM_SET_PXEBOOT_FAILED = "1075048";

    /**
     * 主机名不符合要求
     */
    public static final String VM_HOSTNAME_INVALID = "1075050";

    /**
     * 主机cpu不足
     */
    public static final String VM_CPU_IN_HOST_INSUFFICIENT = "1070091";
  

    /**
     * 操作系统不支持
     */
    public static final String VM_OS_NOT_SUPPORT = "1070092";
  

    /**
     * Empty and private, so no other class can create an instance; with the class final, only the
     * static constants are usable.
     */
    private ErrorCode()
    {

    }

}
