package com.huawei.goku.common.localirm;

import com.huawei.goku.common.localirm.exception.ResourceOperationException;

/**
 * 异步转同步
 */
public interface AsyncToSync {
    
    /**
     * <p>Title: complete</p>
     *
     * @param operate - 操作
     * @param resourceID - vm或者host的id
     * @param resourceType - 资源类型ID
     * @return - 是否成功
     * @throws ResourceOperationException -
     */
    boolean complete(String operate, String resourceID, String resourceType)
            throws ResourceOperationException;
    
    /**
     * 
     * <p>Title: complete</p>
     *  
     * @param resourceID - 资源id或者taskid 
     * @param type - 参数: task或者 resource
     * @return - 是否成功
     * @throws ResourceOperationException -
     */
    boolean complete(String resourceID, String type) throws ResourceOperationException;
    
    /**
     * <p>
     * Title: progress
     * </p>
     * <p>
     * Description: 给出虚拟机进行的进度 ，如果虚拟机crud 就给出虚拟机的,如果是主机 crud，就给出主机的
     * </p>
     * 
     * @param resourceID -
     * @param type -
     * @return - 正在进行时值
     * @throws ResourceOperationException
     *             -
     */
    int progress(String resourceID, String type) throws ResourceOperationException;
    
}
