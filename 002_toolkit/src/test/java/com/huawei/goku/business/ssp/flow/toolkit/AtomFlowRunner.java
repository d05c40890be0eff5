package com.huawei.goku.business.ssp.flow.toolkit;

import com.fasterxml.jackson.databind.ObjectMapper;
import com.huawei.goku.business.ssp.flow.toolkit.common.model.CommonInfo4Flow;
import com.huawei.goku.framework.common.utils.LoadBalancerUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicInteger;

import org.activiti.engine.ProcessEngine;
import org.activiti.engine.ProcessEngineConfiguration;
import org.activiti.engine.history.HistoricVariableInstance;
import org.activiti.engine.runtime.Job;

import stubs.cloud.CloudStandIn;

/**
 * Runs atoms in an in-memory Activiti engine against the cloud stand-in. Each run deploys a process whose service
 * tasks call the given atoms one after the other, starts it with the given variables, runs its asynchronous jobs and
 * returns the process variables as they stand at its end.
 */
public final class AtomFlowRunner {

    /** vdc, vpc and cloud infrastructure of {@link #commonInfo()}. */
    public static final String VDC = "vdc-1";

    public static final String VPC = "vpc-1";

    public static final String CLOUD_INFRA = "ci-1";

    /** The cloud stand-in the atoms call; LoadBalancerUtil's sites point at it. */
    public static final CloudStandIn CLOUD = new CloudStandIn().start();

    private static final ProcessEngine ENGINE;

    private static final ObjectMapper MAPPER = new ObjectMapper();

    private static final AtomicInteger COUNTER = new AtomicInteger();

    static {
        LoadBalancerUtil.SITES.putAll(CLOUD.sites());
        ProcessEngineConfiguration config =
            ProcessEngineConfiguration.createStandaloneInMemProcessEngineConfiguration();
        // DB_CLOSE_DELAY=-1 keeps the named in-memory database alive until the JVM ends. Without
        // it, the database would vanish when its last connection closes.
        config.setJdbcUrl("jdbc:h2:mem:toolkit-atoms;DB_CLOSE_DELAY=-1");
        ENGINE = config.buildProcessEngine();
    }

    private AtomFlowRunner() {
    }

    /** The engine the runs use (for processes other than a row of service tasks). */
    public static ProcessEngine engine() {
        return ENGINE;
    }

    /**
     * One service task (or call activity) of a run.
     */
    public static final class Step {

        private final String className;

        private final String calledElement;

        private boolean async;

        private final Map<String, String> fields = new LinkedHashMap<String, String>();

        private final List<String> listeners = new ArrayList<String>();

        private Step(String className, String calledElement) {
            this.className = className;
            this.calledElement = calledElement;
        }

        /** Injects a string field into the delegate. */
        public Step field(String name, String value) {
            // A null value leaves the field out entirely. That is how atom() omits a null variable
            // key.
            if (null != value) {
                fields.put(name, value);
            }
            return this;
        }

        /** Makes the task asynchronous: it runs in a later transaction than the one that reached it. */
        public Step async() {
            async = true;
            return this;
        }

        /** Adds an execution listener called when the task starts. */
        public Step listener(Class<?> listener) {
            listeners.add(listener.getName());
            return this;
        }
    }

    /**
     * A service task calling an atom (or any JavaDelegate) with the fields inputVariableKey and outputVariableKey
     * (left out when null).
     */
    public static Step atom(Class<?> delegate, String inputVariableKey, String outputVariableKey) {
        return new Step(delegate.getName(), null).field("inputVariableKey", inputVariableKey).field("outputVariableKey",
            outputVariableKey);
    }

    /** A call activity running a sub-process of the steps (which gets no variables from its caller). */
    public static Step subprocess(Step... steps) {
        // The sub-process is deployed now and referenced by its key. The call activity maps no
        // variables in or out.
        return new Step(null, deploy(steps));
    }

    /**
     * Deploys a process of the steps, runs it with the variables and returns the variables at its end.
     */
    public static Map<String, Object> run(Map<String, Object> variables, Step... steps) {
        // Starting runs synchronously up to the first async task. Each executed job can create the
        // next one, so the query is repeated until none remain.
        String id = ENGINE.getRuntimeService().startProcessInstanceByKey(deploy(steps), variables).getId();
        List<Job> jobs;
        while (!(jobs = ENGINE.getManagementService().createJobQuery().executable().list()).isEmpty()) {
            ENGINE.getManagementService().executeJob(jobs.get(0).getId());
        }
        // Read from history, since an ended instance has no runtime variables. A sub-process's
        // variables belong to its own instance and are not included.
        return variables(id);
    }

    /** The variables of a process instance as its history holds them. */
    public static Map<String, Object> variables(String id) {
        Map<String, Object> result = new HashMap<String, Object>();
        for (HistoricVariableInstance variable : ENGINE.getHistoryService().createHistoricVariableInstanceQuery()
            .processInstanceId(id).list()) {
            result.put(variable.getVariableName(), variable.getValue());
        }
        return result;
    }

    /** Deploys a process of the steps and returns its key. */
    public static String deploy(Step... steps) {
        // A fresh key per deployment keeps runs from becoming versions of one process.
        String key = "atoms" + COUNTER.incrementAndGet();
        StringBuilder xml = new StringBuilder("<?xml version=\"1.0\" encoding=\"UTF-8\"?>"
            + "<definitions xmlns=\"http://www.omg.org/spec/BPMN/20100524/MODEL\""
            + " xmlns:activiti=\"http://activiti.org/bpmn\" targetNamespace=\"toolkit\">");
        xml.append("<process id=\"").append(key).append("\" isExecutable=\"true\"><startEvent id=\"s0\"/>");
        for (int i = 0; i < steps.length; i++) {
            // Steps chain as s0→t1, t1→t2, …, then tN→e0. For two steps: f0 s0→t1, f1 t1→t2, fe
            // t2→e0.
            xml.append("<sequenceFlow id=\"f").append(i).append("\" sourceRef=\"").append(i == 0 ? "s0" : "t" + i)
                .append("\" targetRef=\"t").append(i + 1).append("\"/>");
            // A call activity takes no async flag, fields or listeners.
            if (null != steps[i].calledElement) {
                xml.append("<callActivity id=\"t").append(i + 1).append("\" calledElement=\"")
                    .append(steps[i].calledElement).append("\"/>");
                continue;
            }
            // Field values and class names go into the XML as they are.
            xml.append("<serviceTask id=\"t").append(i + 1).append("\" activiti:async=\"").append(steps[i].async)
                .append("\" activiti:class=\"").append(steps[i].className).append("\"><extensionElements>");
            for (Map.Entry<String, String> field : steps[i].fields.entrySet()) {
                xml.append("<activiti:field name=\"").append(field.getKey()).append("\" stringValue=\"")
                    .append(field.getValue()).append("\"/>");
            }
            for (String listener : steps[i].listeners) {
                xml.append("<activiti:executionListener event=\"start\" class=\"").append(listener).append("\"/>");
            }
            xml.append("</extensionElements></serviceTask>");
        }
        xml.append("<sequenceFlow id=\"fe\" sourceRef=\"t").append(steps.length)
            .append("\" targetRef=\"e0\"/><endEvent id=\"e0\"/></process></definitions>");
        // The .bpmn20.xml suffix is what makes Activiti parse the resource as a process.
        ENGINE.getRepositoryService().createDeployment().addString(key + ".bpmn20.xml", xml.toString()).deploy();
        return key;
    }

    /** Runs one atom with the common_info_4_flow of {@link #commonInfo()} and the request under "request". */
    public static Map<String, Object> runAtom(Class<?> atom, Object request) {
        // The atom reads "request" and writes "response".
        return run(vars("common_info_4_flow", commonInfo(), "request", request), atom(atom, "request", "response"));
    }

    /** Process variables from name-value pairs. */
    public static Map<String, Object> vars(Object... namesAndValues) {
        Map<String, Object> vars = new HashMap<String, Object>();
        // Name-value pairs; an odd count throws ArrayIndexOutOfBoundsException.
        for (int i = 0; i < namesAndValues.length; i += 2) {
            vars.put((String) namesAndValues[i], namesAndValues[i + 1]);
        }
        return vars;
    }

    /** A bean of the given class from name-value pairs (converted by Jackson, so nested maps become beans). */
    public static <T> T bean(Class<T> clazz, Object... namesAndValues) {
        // Jackson converts the map, so nested maps become nested beans of the declared field
        // types.
        return MAPPER.convertValue(vars(namesAndValues), clazz);
    }

    /** common_info_4_flow naming {@link #VDC}, {@link #VPC} and {@link #CLOUD_INFRA}. */
    public static CommonInfo4Flow commonInfo() {
        CommonInfo4Flow info = new CommonInfo4Flow();
        info.setVdcId(VDC);
        info.setVpcId(VPC);
        info.setCloudInfraId(CLOUD_INFRA);
        return info;
    }
}
