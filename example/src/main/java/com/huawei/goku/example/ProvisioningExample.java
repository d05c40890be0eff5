package com.huawei.goku.example;

import com.huawei.goku.business.ssp.flow.toolkit.common.model.CommonInfo4Flow;
import com.huawei.goku.business.ssp.flow.toolkit.task.atoms.WaitAsyncTaskAtom;
import com.huawei.goku.business.ssp.flow.toolkit.vm.atoms.BatchQueryVMAtom;
import com.huawei.goku.business.ssp.flow.toolkit.vm.atoms.CreateVMAtom;
import com.huawei.goku.business.ssp.flow.toolkit.volume.atoms.CreateVolumeAtom;
import com.huawei.goku.business.ssp.flow.toolkit.volume.atoms.QueryVolumeAtom;
import com.huawei.goku.framework.common.utils.LoadBalancerUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.logging.Level;

import org.activiti.engine.ActivitiException;
import org.activiti.engine.ProcessEngine;
import org.activiti.engine.ProcessEngineConfiguration;
import org.activiti.engine.delegate.DelegateExecution;
import org.activiti.engine.delegate.ExecutionListener;
import org.restlet.engine.Engine;

import stubs.cloud.CloudStandIn;

/**
 * Runs the toolkit's provisioning flow ({@code provisioning.bpmn20.xml}: {@link CreateVMAtom},
 * {@link WaitAsyncTaskAtom}, {@link BatchQueryVMAtom}, {@link CreateVolumeAtom}, {@link WaitAsyncTaskAtom},
 * {@link QueryVolumeAtom}) in an in-memory Activiti engine against the cloud stand-in, and prints what each step
 * returned.
 */
public final class ProvisioningExample
{
    static final String USAGE = "usage: ProvisioningExample <vm-name-prefix> <vm-count> <volume-size-gb>";

    private static final String VDC = "vdc-1";

    private static final String VPC = "vpc-1";

    private static final String CLOUD_INFRA = "ci-1";

    private ProvisioningExample()
    {
    }

    public static void main(String[] args)
    {
        // The JVM is exited only on a nonzero status, so run can also be called from other code
        // without ending the process.
        int status = run(args);
        if (status != 0)
        {
            System.exit(status);
        }
    }

    /**
     * Runs the flow once; the exit status: 0 done, 1 a step failed, 2 wrong arguments (usage printed).
     */
    public static int run(String[] args)
    {
        // With other than three arguments both numbers stay 0, and the || below stops at count, so
        // args[0] is read only when three arguments exist; "abc" or "-2" also give 0 and lead to
        // the usage text.
        int count = args.length == 3 ? positive(args[1]) : 0;
        int size = args.length == 3 ? positive(args[2]) : 0;
        if (count == 0 || size == 0 || args[0].trim().isEmpty())
        {
            System.err.println(USAGE);
            return 2;
        }
        String prefix = args[0];

        // the Restlet client under the REST client logs its start at INFO
        Engine.setLogLevel(Level.WARNING);
        CloudStandIn cloud = new CloudStandIn().start();
        // putAll adds to the shared static map and nothing here removes entries, so repeated runs
        // in one JVM keep the sites of earlier ones.
        LoadBalancerUtil.SITES.putAll(cloud.sites());
        ProcessEngine engine = ProcessEngineConfiguration.createStandaloneInMemProcessEngineConfiguration()
            .buildProcessEngine();
        try
        {
            // The instance is started by the key "provisioning", so the deployed resource must
            // define a process with that id.
            engine.getRepositoryService().createDeployment().addClasspathResource("provisioning.bpmn20.xml").deploy();
            System.out.println("cloud stand-in at " + cloud.baseUrl() + ", vdc " + VDC + ", vpc " + VPC
                + ", cloud infra " + CLOUD_INFRA);
            // Status 0 is returned once the start call returns; a failing step surfaces here as
            // the ActivitiException thrown by Report.
            engine.getRuntimeService().startProcessInstanceByKey("provisioning", variables(prefix, count, size));
            return 0;
        }
        catch (ActivitiException e)
        {
            // Any ActivitiException, including one from the deployment, gives 1; other runtime
            // exceptions are not caught and leave run after the finally block.
            System.err.println("provisioning failed: " + e.getMessage());
            return 1;
        }
        finally
        {
            engine.close();
            cloud.stop();
        }
    }

    /** The number a text gives when it is a positive integer, else 0. */
    private static int positive(String text)
    {
        try
        {
            // parseInt accepts a sign, so "+3" gives 3, while "-5" is clamped to 0; a value beyond
            // int range throws and also gives 0.
            return Math.max(0, Integer.parseInt(text));
        }
        catch (NumberFormatException e)
        {
            return 0;
        }
    }

    /** The start variables of the flow: the common info and the request of each step. */
    private static Map<String, Object> variables(String prefix, int count, int size)
    {
        // The same fixed vdc, vpc and cloud infra ids go into the common info and the requests, so
        // every step targets the same place.
        CommonInfo4Flow common = new CommonInfo4Flow();
        common.setVdcId(VDC);
        common.setVpcId(VPC);
        common.setCloudInfraId(CLOUD_INFRA);
        common.setUserId("user-1");

        CreateVMAtom.CreateVMRequest createVM = new CreateVMAtom.CreateVMRequest();
        createVM.setCloudInfra(CLOUD_INFRA);
        createVM.setVpcId(VPC);
        createVM.setNamePrefix(prefix);
        createVM.setCount(count);

        BatchQueryVMAtom.Request listVMs = new BatchQueryVMAtom.Request();
        listVMs.setName(prefix);

        CreateVolumeAtom.Request createVolume = new CreateVolumeAtom.Request();
        createVolume.setCloudInfraId(CLOUD_INFRA);
        // The volume name is derived from the prefix, e.g. prefix "web" gives "web-data".
        createVolume.setName(prefix + "-data");
        createVolume.setSize(size);

        QueryVolumeAtom.Request listVolume = new QueryVolumeAtom.Request();
        listVolume.setCloudInfraId(CLOUD_INFRA);

        // Each request is stored under its own process variable name; Report reads the results
        // under the matching _response names.
        Map<String, Object> variables = new HashMap<String, Object>();
        variables.put("common_info_4_flow", common);
        variables.put("create_vm_request", createVM);
        variables.put("batch_query_vm_request", listVMs);
        variables.put("create_volume_request", createVolume);
        variables.put("query_volume_request", listVolume);
        return variables;
    }

    /**
     * End listener of each step: prints what the step returned; stops the flow when the step failed (a task still
     * running, atom_result_code 1, is waited for again).
     */
    public static class Report implements ExecutionListener
    {
        private static final long serialVersionUID = 1L;

        @Override
        public void notify(DelegateExecution execution)
        {
            String step = execution.getCurrentActivityId();
            // The value is cast to String; "0" and "1" pass, while anything else, null included,
            // stops the flow below.
            String code = (String) execution.getVariable("atom_result_code");
            if (!"0".equals(code) && !"1".equals(code))
            {
                // Thrown from the listener, this ends the flow and reaches run's catch as status
                // 1; the message carries the step id, the code and the error reason variable.
                throw new ActivitiException(step + " failed: " + code + " "
                    + execution.getVariable("atom_operation_err_reason"));
            }
            // task_id is read for every step but printed only by the wait steps.
            Object taskId = execution.getVariable("task_id");
            String line;
            if ("createVM".equals(step))
            {
                CreateVMAtom.CreateVMResponse vms = (CreateVMAtom.CreateVMResponse) execution.getVariable(
                    "create_vm_response");
                line = "CreateVM: vms " + vms.getVmIds() + " named " + vms.getVmNames() + ", task " + vms.getTaskId();
            }
            else if ("waitVM".equals(step) || "waitVolume".equals(step))
            {
                line = "WaitAsyncTask: task " + taskId + ("0".equals(code) ? " succeeded" : " still running");
            }
            else if ("listVMs".equals(step))
            {
                BatchQueryVMAtom.Response vms = (BatchQueryVMAtom.Response) execution.getVariable(
                    "batch_query_vm_response");
                List<String> listed = new ArrayList<String>();
                for (Map<String, Object> vm : vms.getVms())
                {
                    // Each VM is a map; a key missing from it prints as "null".
                    listed.add(vm.get("id") + " " + vm.get("name") + " " + vm.get("status"));
                }
                line = "BatchQueryVM: " + vms.getTotal() + " vm(s) " + listed;
            }
            else if ("createVolume".equals(step))
            {
                CreateVolumeAtom.Response volume = (CreateVolumeAtom.Response) execution.getVariable(
                    "create_volume_response");
                line = "CreateVolume: volume " + volume.getVolumeId() + ", task " + volume.getTaskId();
            }
            else
            {
                // Any step id not matched above is treated as the volume query, so a step added to
                // the flow needs its own branch before this one.
                QueryVolumeAtom.Response volumes = (QueryVolumeAtom.Response) execution.getVariable(
                    "query_volume_response");
                List<String> listed = new ArrayList<String>();
                for (Map<String, Object> volume : volumes.getVolumes())
                {
                    listed.add(volume.get("id") + " " + volume.get("name") + " " + volume.get("size") + " GB "
                        + volume.get("status"));
                }
                line = "QueryVolume: " + volumes.getTotal() + " volume(s) " + listed;
            }
            System.out.println(line);
        }
    }
}
