/*
 * Base for flow atoms that run one business step per Activiti service task. handleExecute
 * validates the execution and stores it in a per-thread slot. It then loads the common flow info,
 * reads the input variable named by the configured key and clears the output variable. Next it
 * calls the subclass's execute and stores any non-null result under the output key. The per-thread
 * slot lets setVariable, getOrderInfo and setTaskId reach the current execution without it being
 * passed in.
 */
package com.huawei.goku.business.ssp.flow.toolkit.common.atoms;

import com.huawei.goku.business.ssp.flow.toolkit.common.model.CommonInfo4Flow;
import com.huawei.goku.business.ssp.flow.toolkit.common.utils.CommonUtils;
import com.huawei.goku.business.ssp.flow.toolkit.servicemgnt.model.OrderInfo4Flow;
import com.huawei.goku.common.exception.OperationException;
import com.huawei.goku.common.returncode.CommonCode;
import com.huawei.goku.framework.common.utils.ObjectTransferUtil;

import org.activiti.engine.delegate.DelegateExecution;
import org.apache.commons.lang3.StringUtils;
import org.wcc.framework.log.AppLogger;

public abstract class AbstractAtomJavaDelegate extends AtomJavaDelegate {

	private static final AppLogger LOGGER = AppLogger.getInstance(AbstractAtomJavaDelegate.class);

	/**
	 * 本线程正在执行的流程实例：Activiti的各流程实例共用同一个Atom对象
	 */
	private final ThreadLocal<DelegateExecution> execution = new ThreadLocal<DelegateExecution>();

	/**
	 * 设置全局变量，会覆盖原来的值
	 * 
	 * @param key
	 *            流程变量的key
	 * @param obj
	 *            流程变量的值
	 */
	protected void setVariable(final String key, final Object obj) {
		// If no execution is bound to this thread yet, as before handleExecute has run on it, the
		// call does nothing.
		if (null != execution.get()) {
			execution.get().setVariable(key, obj);
		}
	}

	protected OrderInfo4Flow getOrderInfo() throws OperationException {
		// Unlike setVariable, this needs handleExecute to have bound an execution already. The
		// stored order_info is converted into an OrderInfo4Flow by ObjectTransferUtil.copyObject.
		Object objectVar = execution.get().getVariable("order_info");
		LOGGER.notice("order info for flow objectVar:{}", objectVar);
		if (null == objectVar) {
			LOGGER.error("getOrderInfo4Flow FAIED! Invalid input param, {} is null", "order_info");
			throw new OperationException(CommonCode.INVALID_INPUT_PARAMETER, "order info for flow is null");
		}
		return ObjectTransferUtil.copyObject(objectVar, OrderInfo4Flow.class);
	}

	@Override
	public void handleExecute(final DelegateExecution delegateExecution) throws OperationException {
		if (null == delegateExecution || null == delegateExecution.getVariables()) {
			LOGGER.error("Atom execute FAIED! invalid input param, execution is null or variables are null");
			throw new OperationException(500, CommonCode.INTERNAL_ERROR, "delegateExecution is null or variables are null");
		}

		// The execution is bound before execute runs, so the helper methods act on this execution
		// even while other threads run the same atom instance.
		execution.set(delegateExecution);

		// 从流程中获取公共部分信息
		CommonInfo4Flow commInfo4Flow = CommonUtils.getCommonInfo4Flow(delegateExecution);
		if (null == commInfo4Flow) {
			LOGGER.error("Atom execute FAIED! commInfo4Flow is null.");
			throw new OperationException(500, CommonCode.INTERNAL_ERROR, "commInfo4Flow is null");
		}

		// 获取本Atom输入变量KEY
		String requestKey = getInputVariableKey(delegateExecution);
		LOGGER.debug("InputVariableKey:{}", requestKey);
		Object request = null;
		// A missing input key or variable is not an error here; execute receives null and decides
		// what that means.
		if (null != requestKey) {
			request = delegateExecution.getVariable(requestKey);
			if (null == request) {
				LOGGER.warn("Can not getVariable byKey:{}", requestKey);
			}
		}

		// 本Atom输出变量KEY
		String outputKey = getOutputVariableKey(delegateExecution);
		// Clearing first means a result left by an earlier pass of this task does not survive when
		// execute returns null or throws.
		if (StringUtils.isNotBlank(outputKey)) {
			delegateExecution.setVariable(outputKey, null);
		}

		// 执行实际的操作
		Object response = execute(request, commInfo4Flow);

		if (null != response) {
			if (null == outputKey) {
				LOGGER.warn("response is not null, but outputKey is null, can not set variable.");
			} else {
				LOGGER.debug("Set response:Key={}, Value={}", outputKey, response);
				delegateExecution.removeVariable(outputKey);
				delegateExecution.setVariable(outputKey, response);
			}
		}
	}

	public void setTaskId(String taskId) throws OperationException {
		CommonUtils.setValue(execution.get(), "task_id", taskId);
	}

	/**
	 * 子类实现
	 */
	public abstract Object execute(Object request, CommonInfo4Flow commInfo4Flow) throws OperationException;
}
