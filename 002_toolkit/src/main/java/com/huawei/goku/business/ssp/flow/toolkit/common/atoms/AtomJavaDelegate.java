/*
 * Base Activiti JavaDelegate for flow atoms that wraps each run with error bookkeeping in flow
 * variables. The engine calls execute, which runs executeNormalAtom. That method seeds blank
 * atom_original_error_code and atom_original_error_message with "0" and calls the subclass's
 * handleExecute. It then marks the atom as succeeded or failed through CommonUtils, so no
 * exception reaches the engine. executeRollbackAtom runs the same handler with a rollback flag and
 * only logs failures. Input and output keys come from injected expressions, with fallback to
 * static keys that a subclass may supply.
 */
package com.huawei.goku.business.ssp.flow.toolkit.common.atoms;

import com.huawei.goku.business.ssp.flow.toolkit.common.utils.CommonUtils;
import com.huawei.goku.common.exception.OperationException;
import com.huawei.goku.common.returncode.CommonCode;

import org.activiti.engine.delegate.DelegateExecution;
import org.activiti.engine.delegate.Expression;
import org.activiti.engine.delegate.JavaDelegate;
import org.apache.commons.lang3.StringUtils;
import org.wcc.framework.log.AppLogger;

public abstract class AtomJavaDelegate implements JavaDelegate {
	private static final AppLogger LOGGER = AppLogger.getInstance(AtomJavaDelegate.class);

	/**
	 * 流程中设置的Atom输入变量KEY
	 */
	public Expression inputVariableKey = null;

	/**
	 * 流程中设置的Atom输出变量KEY
	 */
	public Expression outputVariableKey = null;

	public Expression getInputVariableKey() {
		return inputVariableKey;
	}

	public void setInputVariableKey(Expression inputVariableKey) {
		this.inputVariableKey = inputVariableKey;
	}

	public Expression getOutputVariableKey() {
		return outputVariableKey;
	}

	public void setOutputVariableKey(Expression outputVariableKey) {
		this.outputVariableKey = outputVariableKey;
	}

	/**
	 * Hook for subclasses with a fixed key. It is used only when no expression is configured or
	 * when the expression evaluates to null.
	 */
	protected String getStaticInputVariableKey() {
		return null;
	}

	protected String getStaticOutputVariableKey() {
		return null;
	}

	/**
	 * Evaluates the configured expression against the execution and returns its toString form, so
	 * a value that is not a string is turned into text.
	 */
	public String getInputVariableKey(DelegateExecution execution) throws OperationException {
		if (null == inputVariableKey || null == inputVariableKey.getValue(execution)) {
			LOGGER.warn("inputVariableKey is null");
			return getStaticInputVariableKey();
		}
		return inputVariableKey.getValue(execution).toString();
	}

	public String getOutputVariableKey(DelegateExecution execution) throws OperationException {
		if (null == outputVariableKey || null == outputVariableKey.getValue(execution)) {
			LOGGER.warn("outputVariableKey is null");
			return getStaticOutputVariableKey();
		}
		return outputVariableKey.getValue(execution).toString();
	}

	public Object getValue(DelegateExecution execution, String variableName) throws OperationException {
		return CommonUtils.getValue(execution, variableName);
	}

	public <T> T getValue(DelegateExecution execution, String variableName, Class<T> clazz) throws OperationException {
		return CommonUtils.getValue(execution, variableName, clazz);
	}

	public void setValue(DelegateExecution execution, String variableName, Object value) throws OperationException {
		CommonUtils.setValue(execution, variableName, value);
	}

	public void setGlobalValue(DelegateExecution execution, String variableName, Object value)
			throws OperationException {
		CommonUtils.setGlobalValue(execution, variableName, value);
	}

	public void setTaskId(DelegateExecution execution, String taskId) throws OperationException {
		CommonUtils.setValue(execution, "task_id", taskId);
	}

	@Override
	public void execute(DelegateExecution execution) throws Exception {
		executeNormalAtom(execution);
	}

	public abstract void handleExecute(final DelegateExecution delegateExecution)
			throws OperationException;

	/**
	 * Never throws: an OperationException records its own code and message as the atom failure.
	 * Any other Throwable is recorded as INTERNAL_ERROR with the fixed message "Internal Error".
	 */
	public void executeNormalAtom(final DelegateExecution execution) {
		try {
			final String errorCode = getValue(execution,
					"atom_original_error_code", String.class);
			final String errorMessage = getValue(execution,
					"atom_original_error_message", String.class);

			// Seeding happens only when the value is blank, so an error code already present in
			// the flow is kept, not reset.
			if (StringUtils.isBlank(errorCode)) {
				setGlobalValue(execution, "atom_original_error_code", "0");
				LOGGER.debug("Set initialization atom_original_error_code to 0.");
			}

			if (StringUtils.isBlank(errorMessage)) {
				setGlobalValue(execution, "atom_original_error_message", "0");
				LOGGER.debug("Set initialization atom_original_error_message to 0.");
			}

			LOGGER.debug("atom_original_error_code={}, atom_original_error_message={}",
					errorCode, errorMessage);

			handleExecute(execution);

		} catch (OperationException e) {
			// Only codes accepted by CommonUtils.needOriginalError are also written as the
			// original error. Other codes are logged at warn level and recorded only as the normal
			// failure.
			if (CommonUtils.needOriginalError(e.getCode())) {
				LOGGER.error("handleExecute OperationException", e);
				CommonUtils.setOriginalAtomFailed(execution, e.getCode(), e.getMessage());
			} else {
				LOGGER.warn("handleExecute OperationException code={}, message={}", e.getCode(),
						e.getMessage());
			}
			CommonUtils.setNormalAtomFailed(execution, e.getCode(), e.getMessage());
			return;
		} catch (Throwable e) {
			LOGGER.error("handleExecute Throwable", e);
			CommonUtils.setNormalAtomFailed(execution, CommonCode.INTERNAL_ERROR, "Internal Error");
			return;
		}

		// Success is recorded only when handleExecute returned normally, because both catch blocks
		// return first.
		LOGGER.debug("Atom execute success, set atom_result_code=0.");
		CommonUtils.setNormalAtomSuccess(execution);
	}

	/**
	 * When an execution is given, atom_rollback_status is set to "true" before the handler runs.
	 * Errors from handleExecute are logged and swallowed, and no success or failure status is
	 * recorded.
	 */
	public void executeRollbackAtom(final DelegateExecution execution) {
		if (null != execution) {
			execution.setVariable("atom_rollback_status", "true");
		}
		try {
			handleExecute(execution);
			return;
		} catch (OperationException e) {
			LOGGER.error("handleExecute OperationException", e);
			return;
		} catch (Throwable e) {
			LOGGER.error("handleExecute Throwable", e);
			return;
		}
	}
}
